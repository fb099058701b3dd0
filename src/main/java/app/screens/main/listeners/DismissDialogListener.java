/*
 * Shared dialog button handler that dismisses whichever dialog was clicked, for any button index.
 */
package app.screens.main.listeners;

import android.content.DialogInterface;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * One stateless instance, so any dialog can reuse it instead of allocating a new listener.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String tag = MainActivity.logTag;
        dialog.dismiss();
    }
}
