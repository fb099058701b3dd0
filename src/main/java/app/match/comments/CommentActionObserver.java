/*
 * Turns each status update of a comment action into a toast built from the adapter's context. A
 * success picks its message from the action string given at construction, while loading and
 * failure each show one fixed message. Any exception is swallowed, so no toast appears.
 */
package app.match.comments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;
import app.util.ToastHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class CommentActionObserver implements Observer {
   public final CommentsAdapter adapter;
   public final String action;

   public CommentActionObserver(CommentsAdapter adapter, String action) {
      this.adapter = adapter;
      this.action = action;
   }

   @Override
   public void onChanged(Object value) {
      Resource resource = (Resource)value;

      try {
         // A value that is not a Success, Loading or Failure shows nothing.
         boolean isSuccess = resource instanceof Resource.Success;
         int actionIndex = 0;
         if(isSuccess) {
            String message = "";
            String currentAction = this.action;
            // 0 = edit, 1 = delete, 2 = report, -1 = unknown action
            int hashCode = currentAction.hashCode();
            // Each hash test is followed by an equals check on the matching word, so the hash only
            // narrows the choice. Any other string, including one whose hash collides, ends as -1.
            // A null action throws here, and the catch skips the toast.
            if(hashCode != -1335458389) {
               if(hashCode != -934521548) {
                  if(hashCode != 3108362 || !currentAction.equals("edit")) {
                     actionIndex = -1;
                  }
               } else if(currentAction.equals("report")) {
                  actionIndex = 2;
               } else {
                  actionIndex = -1;
               }
            } else if(currentAction.equals("delete")) {
               actionIndex = 1;
            } else {
               actionIndex = -1;
            }

            // The value -1 matches none of these branches, so message keeps its initial value.
            if(actionIndex != 0) {
               if(actionIndex != 1) {
                  if(actionIndex == 2) {
                     message = this.adapter.context.getResources().getString(R.string.report_comment_processed);
                  }
               } else {
                  message = this.adapter.context.getResources().getString(R.string.delete_comment_processed);
               }
            } else {
               message = this.adapter.context.getResources().getString(R.string.edit_comment_processed);
            }

            ToastHelper.show(this.adapter.context, message, 1);
         } else if(resource instanceof Resource.Loading) {
            Context context = this.adapter.context;
            ToastHelper.show(context, context.getResources().getString(R.string.msg_processing_comment_action), 0);
         } else if(resource instanceof Resource.Failure) {
            Context context = this.adapter.context;
            ToastHelper.show(context, context.getResources().getString(R.string.servererrormsg2), 0);
         }
      } catch (Exception e) {
      }

   }
}
