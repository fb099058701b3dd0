package app.update;

import android.view.View;

public class InstallStateListener implements r.i.b.f.a.d.b {
    public final UpdateChecker updateChecker;
    public final View view;

    public InstallStateListener(UpdateChecker updateChecker, View view) {
        this.updateChecker = updateChecker;
        this.view = view;
    }

    /**
     * Status 11 shows the complete-update snackbar. Status 2 does nothing. Any other status hands
     * this listener to appUpdateManager.a.
     */
    public void a(Object o) {
        r.i.b.f.a.d.c state = (r.i.b.f.a.d.c) o;
        timber.log.Timber.d(r.c.c.a.a.J("CheckForAppUpdate: ").append(state.a).toString());
        int installStatus = state.a;
        if (installStatus == 11) {
            updateChecker.showCompleteUpdateSnackbar(view);
        } else if (installStatus != 2) {
            updateChecker.appUpdateManager.a(this);
        }
    }
}
