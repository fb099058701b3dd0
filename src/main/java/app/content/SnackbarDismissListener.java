/*
 * Click listener that dismisses the Snackbar it was built with, whichever view was clicked.
 */
package app.content;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
   public final Snackbar snackbar;

   public SnackbarDismissListener(Snackbar snackbar2) {
      this.snackbar = snackbar2;
   }

   @Override
    public final void onClick(View view) {
      this.snackbar.dismiss();
   }
}
