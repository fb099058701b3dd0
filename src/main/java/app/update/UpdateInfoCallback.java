/*
 * Decides, once update info arrives, whether to prompt for an update. It goes on only when
 * availability is 2, update type 0 is allowed, and the last prompt is 30 or more days old or
 * offered an older version. Otherwise it only shows the complete-update snackbar for install
 * status 11. When it prompts, it starts the flow with request code 20, registers an
 * InstallStateListener, and stores the time and version that throttle the next check.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import app.content.AppUtils;
import app.firebase.AppPreferences;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateInfoCallback implements OnSuccessListener {
    public final UpdateChecker updateChecker;
    public final Activity activity;
    public final View view;

    public UpdateInfoCallback(UpdateChecker updateChecker, Activity activity, View view) {
        this.updateChecker = updateChecker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        this.updateChecker.getClass();
        timber.log.Timber.d("CheckForAppUpdate: " + appUpdateInfo.updateAvailability());
        // Both tests must pass to go on. For example, availability 2 with type 0 not allowed
        // returns here.
        if (appUpdateInfo.updateAvailability() != 2 || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            if (appUpdateInfo.installStatus() == 11) {
                this.updateChecker.showCompleteUpdateSnackbar(this.view);
            }
            return;
        }
        AppUtils appUtils = this.updateChecker.userPrefsHolder;
        // Reads 0 when nothing was stored, so the first check sees a very large day count and
        // passes the time test.
        long lastUpdate = this.updateChecker.prefs.prefs.getLong("lastUpdateMessage", 0L);
        appUtils.getClass();
        Calendar cal = Calendar.getInstance();
        long millis = cal.getTimeInMillis() - lastUpdate;
        // Whole days, rounded down. For example, a prompt 29.9 days ago gives d = 29, which still
        // counts as recent.
        long d = TimeUnit.MILLISECONDS.toDays(millis);
        timber.log.Timber.d("getDaysDiffBetweenTwoDate: " + d);
        // Skips only when both hold. Example: d = 10 with available code 120 and stored 120 skips.
        // Code 121 prompts even at d = 10, and d = 30 prompts for any version.
        if (d < 30 && appUpdateInfo.availableVersionCode() <= this.updateChecker.prefs.prefs.getInt("lastUpdateVersionMessage", 0)) {
            if (appUpdateInfo.installStatus() == 11) {
                this.updateChecker.showCompleteUpdateSnackbar(this.view);
            }
            return;
        }
        try {
            UpdateChecker updateChecker = this.updateChecker;
            Activity activity = this.activity;
            updateChecker.appUpdateManager.getClass();
            AppUpdateOptions appUpdateOptions = AppUpdateOptions.defaultOptions(0);
            if (appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)) {
                // Request code 20 marks the flow's result when it comes back to the activity.
                updateChecker.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, appUpdateOptions, 20);
            }
        } catch (IntentSender.SendIntentException ex) {
            // A failed launch is only logged. The listener is still registered and the prompt is
            // still recorded below.
            ex.printStackTrace();
        }
        timber.log.Timber.d("CheckForAppUpdate: requestUpdate");
        UpdateChecker updateChecker2 = this.updateChecker;
        InstallStateListener listener = new InstallStateListener(updateChecker2, this.view);
        // The listener is kept on the checker as well as registered with the manager.
        updateChecker2.installListener = listener;
        AppUpdateManager appUpdateManager = updateChecker2.appUpdateManager;
        synchronized (appUpdateManager) {
            appUpdateManager.registerListener(listener);
        }
        AppPreferences prefs = this.updateChecker.prefs;
        long currentTimeMillis = System.currentTimeMillis();
        // Time and version are saved in two separate commits.
        prefs.editor.putLong("lastUpdateMessage", currentTimeMillis);
        prefs.editor.commit();
        AppPreferences prefs2 = this.updateChecker.prefs;
        int versionCode = appUpdateInfo.availableVersionCode();
        prefs2.editor.putInt("lastUpdateVersionMessage", versionCode);
        prefs2.editor.commit();
    }
}
