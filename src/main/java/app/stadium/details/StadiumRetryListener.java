/*
 * Retry callback given to the loader after a failed stadium load. It shows and restarts the
 * shimmer, then issues a fresh request through loadStadiumDetails. Each step swallows its own
 * exceptions, so a shimmer failure does not block the reload.
 */
package app.stadium.details;

import app.network.connectivity.RetryCallback;

public final class StadiumRetryListener implements RetryCallback {

    public final StadiumDetailsFragment fragment;

    public StadiumRetryListener(StadiumDetailsFragment stadiumDetailsFragment) {
        this.fragment = stadiumDetailsFragment;
    }

    @Override
    public final void retry() {
        StadiumDetailsFragment stadiumDetailsFragment = this.fragment;
        try {
            stadiumDetailsFragment.shimmerLayout.setVisibility(0);
            stadiumDetailsFragment.shimmerLayout.startShimmer();
        } catch (Exception unused) {
        }
        try {
            stadiumDetailsFragment.loadStadiumDetails();
        } catch (Exception unused2) {
        }
    }
}
