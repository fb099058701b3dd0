/*
 * Completion handler for the remote config fetch that MainSetupRunnable starts. On success it
 * reads the app_domain and app_secondary_domain parameters and saves each non-empty one to
 * preferences, as main_url and secondary_url.
 */
package app.screens.main.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final MainActivity mainActivity;

    @Override
    public void onComplete(Task<Boolean> task) {
        // Nothing is written once the activity has lost its base context.
        if (this.mainActivity.getBaseContext() == null) {
            return;
        }
        // A failed fetch leaves both stored domains unchanged.
        if (task.isSuccessful()) {
            String appPrimaryDomain = FirebaseRemoteConfig.getInstance().getString("app_domain");
            LogHub.info("Config params appPrimaryDomain: " + appPrimaryDomain);
            // Remote config returns an empty string for a key with no value, so an empty result
            // keeps the previous main_url.
            if (!appPrimaryDomain.isEmpty()) {
                this.mainActivity.preferences.editor.putString("main_url", appPrimaryDomain);
                this.mainActivity.preferences.editor.commit();
            }
            String appSecondaryDomain = FirebaseRemoteConfig.getInstance().getString("app_secondary_domain");
            LogHub.info("Config params appSecondaryDomain : " + appSecondaryDomain);
            // Each domain is checked and committed separately, so one can change while the other
            // stays the same.
            if (!appSecondaryDomain.isEmpty()) {
                this.mainActivity.preferences.editor.putString("secondary_url", appSecondaryDomain);
                this.mainActivity.preferences.editor.commit();
            }
        }
    }

    public RemoteConfigFetchListener(MainActivity activity) {
        mainActivity = activity;
    }
}
