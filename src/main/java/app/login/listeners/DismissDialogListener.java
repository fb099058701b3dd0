/*
 * Shared stateless dialog button handler: INSTANCE is one reused object, and every click only
 * dismisses the dialog it came from.
 */
package app.login.listeners;

import android.content.DialogInterface;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String TAG = LoginActivity.TAG;
    dialog.dismiss();
  }
}
