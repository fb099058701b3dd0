/*
 * On tap, moves the match profile's pager to the tab at the view model's stats index, reaching the
 * pager through the timeline fragment's parent. Any failure inside the try is printed, and the tab
 * stays as it was.
 */
package app.matches.timeline;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public final class TimelineRefreshClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;

    public TimelineRefreshClickListener(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This cast sits outside the try, so the adapter's listener must be a TimelineFragment.
        TimelineFragment timelineFragment = (TimelineFragment) this.adapter.listener;
        try {
            MatchProfileActivity matchProfileActivity = (MatchProfileActivity) timelineFragment.getParentFragment();
            matchProfileActivity.viewPagerHelper.selectTab(matchProfileActivity.viewModel.statsIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
