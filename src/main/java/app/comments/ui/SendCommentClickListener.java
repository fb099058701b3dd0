/*
 * Decides what a send click does, checking in order: the login state, the text length, then the
 * time since the last comment. Only when all three pass does it call owner.loadData(true). The
 * login dialog pairs the shared DismissDialogListener with a LoginDialogListener.
 */
package app.comments.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.util.ToastHelper;

public final class SendCommentClickListener implements View.OnClickListener {
    public final CommentReplyView owner;

    public SendCommentClickListener(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String obj = owner.commentEdit.getText().toString();
        Activity activity = owner.activity;
        Resources resources;
        // A saved user id of zero or less (not signed in) shows a login prompt instead of sending.
        if (owner.viewModel.getSavedUserId() <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(owner.activity.getResources().getString(2131951658));
            builder.setMessage(owner.activity.getResources().getString(2131952289));
            builder.setNegativeButton(owner.activity.getResources().getString(2131951702), DismissDialogListener.INSTANCE);
            builder.setPositiveButton(owner.activity.getResources().getString(2131952284), new LoginDialogListener(owner));
            AlertDialog create = builder.create();
            // The message view exists only after show(), so the line spacing below must come
            // afterwards; unit 1 is COMPLEX_UNIT_DIP, turning 6 dp into pixels, e.g. 18 px at
            // density 3.
            create.show();
            ((TextView) create.findViewById(android.R.id.message))
                    .setLineSpacing(TypedValue.applyDimension(1, 6.0f, owner.activity.getResources().getDisplayMetrics()), 1.0f);
        } else if (obj.isEmpty() || obj.length() < 3) {
            // Reached for text under three characters, e.g. "ok"; the text is not trimmed, so
            // three spaces pass this check.
            resources = owner.activity.getResources();
            ToastHelper.showToast(activity, resources.getString(2131952181), 1);
        } else if (owner.viewModel.getLastCommentDate() == 0 || System.currentTimeMillis() - owner.viewModel.getLastCommentDate() > 30000) {
            // Sends only when getLastCommentDate is 0 or more than 30000 ms old; e.g. a last send
            // 31 s ago passes, while one 20 s ago reaches the toast below.
            owner.loadData(true);
        } else {
            // Within the 30-second window the send is refused with a toast, and the typed text
            // stays in the field.
            resources = owner.activity.getResources();
            ToastHelper.showToast(activity, resources.getString(2131952429), 1);
        }
    }
}
