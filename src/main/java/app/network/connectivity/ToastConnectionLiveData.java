/*
 * Schedules connection retries with an optional toast. retryConnect stores the activity, lifecycle
 * and listener that ConnectionRetryRunnable reads when it fires, and may show a toast. It then
 * restarts a single 3000 ms delayed retry on a Handler bound to the constructing thread's Looper.
 */
package app.network.connectivity;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.log.LogHub;
import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;

public final class
ToastConnectionLiveData extends LiveData<ConnectionModel> {
    public Activity activity;
    public Lifecycle lifecycle;
    public RetryCallback listener;
    public final Handler handler = new Handler();
    public final Runnable retryRunnable = new ConnectionRetryRunnable(this);


    public final void retryConnect(int count, boolean showToast, Activity activity, Lifecycle lifecycle, String screenName, RetryCallback listener) {
        LogHub.info("retryConnect");
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.listener = listener;

        // Only every second attempt shows the toast.
        if (showToast && count % 2 == 0) {
            try {
                if ((lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null) == Lifecycle.State.RESUMED) {
                    ToastHelper.show(activity, activity.getResources().getString(2131951834), 0);
                }
            } catch (Exception e) {

            }
        }


        try {
        // Cancelling first keeps one pending retry, so calling again within 3 seconds pushes the
        // retry back rather than adding a second one.
        this.handler.removeCallbacks(this.retryRunnable);
    } catch (Exception e2) {

        }
        try {
        this.handler.postDelayed(this.retryRunnable, 3000);
    } catch (Exception e3) {
                e3.printStackTrace();

        }
    }

}
