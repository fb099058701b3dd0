/*
 * Dialog button handler for signing out. It clears the user session, asks the screen behind the
 * ClickHolder to refresh on its UI thread, dismisses the dialog, then signs out of Firebase
 * authentication.
 */
package app.screens.main.listeners;

import android.content.DialogInterface;

import app.main.ui.ClickHolder;
import app.main.ui.RefreshRunnable;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class SignOutDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final ClickHolder screenHolder;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        ClickHolder screenHolder = this.screenHolder;

        // Any other failure is printed, and the steps after it in this block are skipped.
        try {
            activity.viewModel2.screenData.teamData.clearUserSession();
            // If the refresh fails, for example because the fragment has no activity, the failure
            // is ignored and sign-out continues.
            try {
                screenHolder.clickListener.fragment.getActivity().runOnUiThread(new RefreshRunnable(screenHolder));
            } catch (Exception ignored) {
            }
            dialog.dismiss();
            activity.viewModel2.screenData.adData.firebaseAuth.signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SignOutDialogListener(MainActivity activity, ClickHolder screenHolder) {
        this.activity = activity;
        this.screenHolder = screenHolder;
    }
}
