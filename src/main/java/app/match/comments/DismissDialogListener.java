/*
 * One shared, stateless instance dismisses whichever dialog it is attached to. Unlike the similar
 * listeners, it lets exceptions propagate.
 */
package app.match.comments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
   }
}
