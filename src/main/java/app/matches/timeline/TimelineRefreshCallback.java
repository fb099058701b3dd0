package app.matches.timeline;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public final class TimelineRefreshCallback implements x.c0.a.o.a {
    public final TimelineFragment fragment;

    public TimelineRefreshCallback(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void a() {
        TimelineFragment timelineFragment = this.fragment;
        timelineFragment.reloadTimeline();
        ((MatchProfileActivity) timelineFragment.getParentFragment()).refreshLiveData(false);
    }
}
