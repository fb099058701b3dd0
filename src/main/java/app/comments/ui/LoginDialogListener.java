/*
 * Positive-button handler for the login prompt. It casts the owner's activity to MainActivity,
 * calls openLogin(10) and then posts MessageOpenLoginActivityFromComments on the default EventBus.
 * If the cast or openLogin throws, the exception is ignored and the event is not posted.
 */
package app.comments.ui;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenLoginActivityFromComments;

public final class LoginDialogListener implements DialogInterface.OnClickListener {
    public final CommentReplyView owner;

    public LoginDialogListener(CommentReplyView CommentReplyView2) {
        owner = CommentReplyView2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            MainActivity mainActivity = (MainActivity) owner.activity;
            mainActivity.openLogin(10);
            EventBus.getDefault().post(new MessageOpenLoginActivityFromComments());
        } catch (Exception unused) {
        }
    }
}
