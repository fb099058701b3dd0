/*
 * Follows in-app update install progress for an UpdateChecker, logging every status and using the
 * checker's stored update manager and the given view for its reactions.
 */
package app.update;

import android.view.View;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdateChecker updateChecker;
    public final View view;

    public InstallStateListener(UpdateChecker updateChecker, View view) {
        this.updateChecker = updateChecker;
        this.view = view;
    }

    /**
     * Status 11 shows the complete-update snackbar. Statuses 1 and 2 do nothing. Any other status hands
     * this listener to appUpdateManager.a.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        timber.log.Timber.d(new StringBuilder("CheckForAppUpdate: ").append(state.installStatus()).toString());
        int installStatus = state.installStatus();
        if (installStatus == 11) {
            updateChecker.showCompleteUpdateSnackbar(view);
        } else if (installStatus != 2 && installStatus != 1) {
            // From here on no further states reach this listener. Status 11 leaves it registered,
            // so a later 11 can show the snackbar again.
            updateChecker.appUpdateManager.unregisterListener(this);
        }
    }
}
