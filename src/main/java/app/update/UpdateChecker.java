/*
 * Runs the in-app update check. checkForUpdate creates a Play update manager, keeps it in
 * appUpdateManager and requests update info, which UpdateInfoCallback handles on success. The
 * stored manager is shared state: UpdateInfoCallback starts the flow and registers
 * InstallStateListener on it, and UpdateClickListener calls completeUpdate on it, so
 * checkForUpdate must run before either of them. showCompleteUpdateSnackbar offers the user the
 * last install step.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.content.AppUtils;
import app.firebase.AppPreferences;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class UpdateChecker {
    public Context context;
    public AppUtils userPrefsHolder;
    public AppPreferences prefs;
    public InstallStateUpdatedListener installListener;
    public AppUpdateManager appUpdateManager;

    public UpdateChecker(Context context, AppUtils userPrefsHolder, AppPreferences prefs) {
        this.context = context;
        this.userPrefsHolder = userPrefsHolder;
        this.prefs = prefs;
    }

    public void checkForUpdate(Activity activity, View view) {
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred. The given context is used only when
        // getApplicationContext returns null.
        AppUpdateManager manager = AppUpdateManagerFactory.create(applicationContext != null ? applicationContext : context);
        // Each call replaces the stored manager, so listeners registered on an earlier manager
        // stay with that one.
        this.appUpdateManager = manager;
        Task<AppUpdateInfo> task;
        task = manager.getAppUpdateInfo();
        timber.log.Timber.d("CheckForAppUpdate");
        UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(this, activity, view);
        task.getClass();
        // Only success is handled. A failed info task has no listener, so nothing happens.
        task.addOnSuccessListener(updateInfoCallback);
    }

    public void showCompleteUpdateSnackbar(View view) {
        timber.log.Timber.d("CheckForAppUpdate: popupSnackbarForCompleteUpdate");
        String string = context.getString(2131951668);
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
        Snackbar snackbar = Snackbar.make(view, string, -2);
        snackbar.setAnchorView(2131363010);
        UpdateClickListener listener = new UpdateClickListener(this);
        snackbar.setAction(snackbar.getContext().getText(2131952221), listener);
        snackbar.setActionTextColor(context.getResources().getColor(2131099731));
        snackbar.show();
    }
}
