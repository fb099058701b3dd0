/*
 * Dismisses the dialog on any button tap. The adapter argument is not kept, and exceptions from
 * dismiss are swallowed.
 */
package app.match.comments;

import android.content.DialogInterface;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public DismissDialogClickListener(CommentsAdapter adapter) {
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      try {
         dialogInterface.dismiss();
      } catch (Exception e) {
      }

   }
}
