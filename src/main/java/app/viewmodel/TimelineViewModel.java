/*
 * Holds a match timeline screen's state: the match, its loaded timeline items, paging and loading
 * flags, and a live-state value derived from the match unless a cached one is set.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.matches.timeline.TimelineAdapter;
import app.matches.timeline.TimelineState;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;

public class TimelineViewModel extends androidx.lifecycle.ViewModel {
    public MatchObject match;
    public TimelineAdapter timelineRepository;
    public TimelineState repository;
    public String matchId;
    public List<TimelineObject> timelineitems = new ArrayList<>();
    public boolean loading = false;
    public int page;
    public int cachedLiveState = -1;
    public TimelineObject latestTimeline;

    /**
     * A cached value of -1 means not cached. Otherwise live_stu is parsed, and "2" gives 1 while
     * any other number gives 2. A null or non-numeric string throws NumberFormatException, and a
     * null match throws too.
     */
    public int getLiveState() {
        if (cachedLiveState != -1)
            return cachedLiveState;

        return Integer.parseInt(match.getLive_stu()) == 2 ? 1 : 2;
    }

    public TimelineViewModel(TimelineState repository) {
        this.repository = repository;
    }
}
