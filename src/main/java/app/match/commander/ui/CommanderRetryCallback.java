/*
 * Given to commanderRepository.retryConnect by CommanderObserver. Each step has its own try block,
 * so a failure while showing the shimmer still lets loadCommander run.
 */
package app.match.commander.ui;

import android.view.View;

import app.network.connectivity.RetryCallback;

/**
 * Retry callback for CommanderFragment.
 * Re-shows the shimmer and re-issues the commander fetch.
 */
public final class CommanderRetryCallback implements RetryCallback {
    public final CommanderFragment fragment;

    public CommanderRetryCallback(CommanderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry() {

        CommanderFragment fragment = this.fragment;

        try {

            fragment.shimmerLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.startShimmer();

        } catch (Exception ignored) { }

        try {

            // loadCommander creates a new LiveData and observer, so the retry does not reuse the
            // earlier result.
            fragment.loadCommander();

        } catch (Exception ignored) { }
    }
}
