/*
 * Swipe-to-refresh handler for the match videos fragment. It starts a load with setLoading(true)
 * unless the shimmer placeholder is visible, in which case it only stops the refresh spinner.
 */
package app.matches.videos;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;

public final class MatchVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchVideosFragment fragment;

    public MatchVideosRefreshListener(MatchVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MatchVideosFragment fragment = this.fragment;
        try {
            // Reload only when the shimmer placeholder is not already visible
            if (fragment.shimmerLayout.getVisibility() != 0) {
                fragment.setLoading(true);
            } else {
                // No load starts here, so the spinner started by the swipe is turned off directly.
                fragment.swipeRefresh.setRefreshing(false);
            }
        } catch (Exception e) {
            // If the visibility check throws, for example because shimmerLayout is not yet
            // assigned, the handler falls back to loading.
            fragment.setLoading(true);
        }
    }
}
