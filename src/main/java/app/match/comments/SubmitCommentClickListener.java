/*
 * Handles the send button for a new comment. A user id of zero or less gets a login dialog whose
 * positive button starts login. Otherwise, text shorter than 3 characters gets an error toast, and
 * a post within 30 seconds of the last one gets a wait toast. Anything else calls loadData(true)
 * on the helper.
 */
package app.match.comments;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.log.LogHub;
import app.util.ToastHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class SubmitCommentClickListener implements View.OnClickListener {
   public final CommentFragmentHelper helper;

   public SubmitCommentClickListener(CommentFragmentHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      Editable editable = this.helper.commentEditText.getText();
      String text = editable.toString();
      LogHub.info("EditTextHas: " + text);
      // A user id of zero or less (not signed in) shows the login prompt instead of posting, and
      // the text is not checked on this path.
      if(this.helper.viewModel.getSavedUserId() <= 0) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.helper.activity);
         Activity activity = this.helper.activity;
         builder.setTitle(activity.getResources().getString(R.string.login_required_title));
         activity = this.helper.activity;
         builder.setMessage(activity.getResources().getString(R.string.login_required_body));
         activity = this.helper.activity;
         builder.setNegativeButton(activity.getResources().getString(R.string.addnew_cancel), DismissDialogListener.INSTANCE);
         activity = this.helper.activity;
         builder.setPositiveButton(activity.getResources().getString(R.string.login), new LoginPromptClickListener(this));
         AlertDialog dialog = builder.create();
         dialog.show();
         // The message view is looked up after show(), once the dialog has built its views, so its
         // line spacing can be widened.
         view = dialog.findViewById(16908299);
         TextView messageView = (TextView)view;
         Activity currentActivity = this.helper.activity;
         messageView.setLineSpacing(TypedValue.applyDimension(1, 6.0F, currentActivity.getResources().getDisplayMetrics()), 1.0F);
      } else {
         boolean isEmpty;
         if(text.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         // Length counts raw characters with no trimming, so three spaces pass, while "ab" gets
         // the error toast.
         if(!isEmpty && text.length() >= 3) {
            // At most one comment every 30 seconds
            if(this.helper.viewModel.getLastCommentDate() != 0L && System.currentTimeMillis() - this.helper.viewModel.getLastCommentDate() <= 30000L) {
               Activity waitActivity = this.helper.activity;
               ToastHelper.show(waitActivity, waitActivity.getResources().getString(R.string.msg_wait_before_next_comment), 1);
            } else {
               this.helper.loadData(true);
            }
         } else {
            Activity errorActivity = this.helper.activity;
            ToastHelper.show(errorActivity, errorActivity.getResources().getString(R.string.viewtxtnw), 1);
         }

      }
   }
}
