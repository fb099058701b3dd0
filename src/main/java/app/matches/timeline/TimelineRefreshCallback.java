/*
 * Handles the swipe-to-refresh gesture on the timeline. It first reloads the fragment's timeline
 * and then asks the parent to refresh its live data. The parent fragment must be a
 * MatchProfileActivity, or the cast throws.
 */
package app.matches.timeline;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public final class TimelineRefreshCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final TimelineFragment fragment;

    public TimelineRefreshCallback(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onRefresh() {
        TimelineFragment timelineFragment = this.fragment;
        timelineFragment.reloadTimeline();
        ((MatchProfileActivity) timelineFragment.getParentFragment()).refreshLiveData(false);
    }
}
