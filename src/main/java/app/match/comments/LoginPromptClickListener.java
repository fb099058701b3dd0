/*
 * Handles the positive button of the login prompt shown by SubmitCommentClickListener. It asks the
 * owner's activity, cast to MainActivity, to open login, then posts an event on the default
 * EventBus.
 */
package app.match.comments;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenLoginActivityFromComments;

public final class LoginPromptClickListener implements DialogInterface.OnClickListener {
   public final SubmitCommentClickListener owner;

   public LoginPromptClickListener(SubmitCommentClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      try {
         ((MainActivity)this.owner.helper.activity).openLogin(10);
         // This is skipped if the cast or openLogin throws.
         EventBus.getDefault().post(new MessageOpenLoginActivityFromComments());
      } catch (Exception e) {
      }

   }
}
