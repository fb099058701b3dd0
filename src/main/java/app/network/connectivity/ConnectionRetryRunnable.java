/*
 * Delayed retry task for ToastConnectionLiveData. It reads the owner's lifecycle and activity, and
 * only when that lifecycle is RESUMED and an activity is set does it call the owner's listener on
 * the UI thread. Any exception is printed and logged instead of reaching the Handler, including a
 * lifecycle that is not a LifecycleRegistry.
 */
package app.network.connectivity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.log.LogHub;

public final class ConnectionRetryRunnable implements Runnable {
    public final ToastConnectionLiveData owner;

    public ConnectionRetryRunnable(ToastConnectionLiveData toastConnectionLiveData) {
        this.owner = toastConnectionLiveData;
    }

    @Override
    public final void run() {
        Activity activity;
        try {
            Lifecycle lifecycle = this.owner.lifecycle;
            if ((lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null) == Lifecycle.State.RESUMED && (activity = this.owner.activity) != null) {
                activity.runOnUiThread(() -> {
                    // The listener is read when the UI-thread task runs, so the one most recently
                    // passed to retryConnect is called.
                    RetryCallback listener = owner.listener;
                    if (listener != null) {
                        listener.retry();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHub.info("ERRORINRESTART1: " + e.getMessage());
        }
    }
}
