/*
 * Drives a connection-retry snackbar and a delayed retry. Each updateRetrySnackbar call records
 * the activity, header, lifecycle, screen name and listener that SnackbarRetryRunnable reads
 * later. It then shows or updates the snackbar when showToast is true, or dismisses it otherwise,
 * and restarts the single pending retryRunnable. SnackbarDismissCallback shares the snackbar field
 * and sets it to null on dismissal, so the next visible update builds a new snackbar. stopRetry
 * dismisses the snackbar and cancels the timer, while dismissSnackbar leaves the timer running.
 */
package app.network.connectivity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.R;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;

import app.log.LogHub;

public final class SnackbarConnectionLiveData extends LiveData<ConnectionModel> {
    public String screenName;
    public RetryCallback listener;
    public View header;
    public Activity activity;
    public Lifecycle lifecycle;

    public Snackbar snackbar;

    /* Switches between 2 and 3 to alternate the two "retrying" texts. */
    public int retryCount = 2;
    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that constructs
     * this object, so that thread must have a Looper.
     */
    public final Handler handler = new Handler();
    public final Runnable retryRunnable = new SnackbarRetryRunnable(this);


    public final void updateRetrySnackbar(boolean showToast, Activity activity, View header, Lifecycle lifecycle, String screenName, RetryCallback listener) {
        this.activity = activity;
        this.header = header;
        this.lifecycle = lifecycle;
        this.screenName = screenName;
        this.listener = listener;
        if (showToast) {
            Snackbar snackbar;
            String string;
            // retryCount starts at 2, so the first call takes the else branch and sets 3. The
            // second call shows the other string and sets 2, and the texts keep alternating on
            // each visible update.
            if (this.retryCount == 3) {
                string = activity.getResources().getString(2131951775);
                this.retryCount = 2;
            } else {
                string = activity.getResources().getString(2131951776);
                this.retryCount = 3;
            }
            if (this.snackbar == null) {
                // Duration -2 is Material's indefinite length, so the snackbar stays until it is
                // dismissed.
                Snackbar newSnackbar = Snackbar.make(header, string, -2);
                newSnackbar.setAnchorView(header);
                newSnackbar.setActionTextColor(ContextCompat.getColor(activity, 2131100054));
                newSnackbar.addCallback(new EmptySnackbarCallback());
                this.snackbar = newSnackbar;
                Snackbar created = this.snackbar;
                if (created != null) {
                    created.setGestureInsetBottomIgnored(true);
                }
                // This callback clears this.snackbar on dismissal. A later call with showToast
                // true then creates a fresh snackbar instead of updating a dismissed one.
                newSnackbar.addCallback(new SnackbarDismissCallback(this));
                Snackbar shown = this.snackbar;
                if (shown != null) {
                    shown.show();
                }
                snackbar = this.snackbar;
                TextView textView = null;
                // The message TextView is found by Material's snackbar_text id so its colour can
                // match the action colour set above.
                View view = snackbar != null ? snackbar.getView() : null;

                if (view != null) {
                    textView = (TextView) view.findViewById(R.id.snackbar_text);
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(activity, 2131100054));
                }
            } else {
                // An existing snackbar only has its text swapped, so it stays on screen without
                // being shown again.
                this.snackbar.setText(string);
            }
        } else if (this.snackbar != null) {
            // Dismissing fires SnackbarDismissCallback, which sets the field back to null.
            Snackbar current = this.snackbar;
            if (current != null) {
                current.dismiss();
            }
        }
        try {
            // Removing before posting keeps at most one retry pending, so repeated calls restart
            // the 3000 ms delay instead of stacking retries. This happens whether or not a
            // snackbar is shown.
            this.handler.removeCallbacks(this.retryRunnable);
        } catch (Exception ignored) {
        }
        try {
            this.handler.postDelayed(this.retryRunnable, 3000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismisses the snackbar and cancels the pending retry, swallowing any exception.
     */
    public final void stopRetry() {
        try {
            LogHub.info("StopRetryNow");
            if (this.snackbar != null) {
                Snackbar snackbar;
                snackbar = this.snackbar;
                if (snackbar != null) {
                    snackbar.dismiss();
                }
            }
            this.handler.removeCallbacks(this.retryRunnable);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only hides the snackbar. A retry already posted by updateRetrySnackbar still runs.
     */
    public final void dismissSnackbar() {
        if (this.snackbar != null) {
            Snackbar snackbar;
            snackbar = this.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }
    }
}
