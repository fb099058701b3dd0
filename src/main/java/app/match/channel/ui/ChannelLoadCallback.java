/*
 * Retry action for the channel dialog. When invoked, it makes the dialog's loading shimmer visible
 * and animating, then asks the dialog to load its channel data again.
 */
package app.match.channel.ui;

import android.view.View;

import app.network.connectivity.RetryCallback;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;

/**
 * Retry callback for DialogChannel. Re-shows the loading shimmer
 * and reloads the channel data.
 */
public final class ChannelLoadCallback implements RetryCallback {
    public final DialogChannel.ChannelObserver dialogHolder;

    public ChannelLoadCallback(DialogChannel.ChannelObserver dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void retry() {

        DialogChannel holder = this.dialogHolder.dialog;

        int initialRetryCount = DialogChannel.INITIAL_RETRY_COUNT;

        // Each step has its own try block, so a failure while showing the shimmer still lets the
        // reload run.
        try {

            holder.loadingShimmer.setVisibility(View.VISIBLE);
            holder.loadingShimmer.startShimmer();

        } catch (Exception ignored) { }

        try {

            holder.loadChannelData();

        } catch (Exception ignored) { }
    }
}
