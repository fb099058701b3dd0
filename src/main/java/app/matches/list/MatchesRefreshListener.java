/*
 * Handles pull-to-refresh on the matches fragment. It refetches matches for the current date
 * unless the shimmer placeholder is still visible, in which case it only stops the spinner, and it
 * refreshes news when the view model allows it.
 */
package app.matches.list;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchesFragment f;

    public MatchesRefreshListener(final MatchesFragment f) {
        this.f = f;
    }

    @Override
    public final void onRefresh() {
        try {
            if (f.shimmerContainer.getVisibility() != View.VISIBLE) {
                f.fetchMatches(f.viewModel.currentDate, true, true, true);
            } else {
                f.swipeRefresh.setRefreshing(false);
            }

            if (f.viewModel.shallShowNews) {
                f.refreshNews();
            }
        } catch (Exception e) {
            // Any exception, such as a null shimmer container, falls back to a plain refetch.
            f.fetchMatches(f.viewModel.currentDate, true, true, true);
        }
    }
}
