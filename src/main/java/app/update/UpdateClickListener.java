/*
 * Snackbar action that finishes a downloaded in-app update by calling completeUpdate on the
 * checker's current update manager, the one checkForUpdate set.
 */
package app.update;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateChecker updateChecker;

    public UpdateClickListener(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManager manager = this.updateChecker.appUpdateManager;
        manager.completeUpdate();
    }
}
