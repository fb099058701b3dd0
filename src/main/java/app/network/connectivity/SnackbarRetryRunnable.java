/*
 * Delayed retry task for SnackbarConnectionLiveData. It calls the owner's listener on the UI
 * thread only when the stored lifecycle is RESUMED and an activity is set. When a screen name was
 * given, the activity must also report that screen as the fragment on top. Exceptions are logged
 * rather than thrown.
 */
package app.network.connectivity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

import app.log.LogHub;

public final class SnackbarRetryRunnable implements Runnable {
    public final SnackbarConnectionLiveData owner;

    public SnackbarRetryRunnable(SnackbarConnectionLiveData snackbarConnectionLiveData) {
        this.owner = snackbarConnectionLiveData;
    }

    @Override
    public final void run() {
        try {
            Lifecycle lifecycle = this.owner.lifecycle;
            if ((lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null) == Lifecycle.State.RESUMED) {
                String screenName = this.owner.screenName;
                // With a screen name, retry only while that screen is on top.
                if (screenName != null) {
                    // The cast to MainActivity happens only when a screen name is set. Any other
                    // activity type throws ClassCastException, which the catch below logs, so no
                    // retry happens.
                    MainActivity mainActivity = (MainActivity) this.owner.activity;
                    if (mainActivity == null || !mainActivity.isFragmentOnTop(screenName)) {
                        return;
                    }
                }
                Activity activity = this.owner.activity;
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // Read at run time, so the listener most recently passed to
                        // updateRetrySnackbar is the one invoked.
                        RetryCallback listener = owner.listener;
                        if (listener != null) {
                            listener.retry();
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogHub.info("ERRORINRESTART1: " + e.getMessage());
        }
    }
}
