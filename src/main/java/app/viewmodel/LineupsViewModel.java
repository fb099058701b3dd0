package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.lineup.LineupNetworkHolder;
import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

/**
 * Lineup screen state. Only the repository is set here. The match, the list and the counters start
 * empty or at zero, and the flags start false, until callers fill them in.
 */
public final class LineupsViewModel extends x.s.x0 {

    public final LineupNetworkHolder repository;
    public final x.s.i0_2<Resource<List<LineupObject>>> lineupsLiveData = new x.s.i0_2<>();
    public final List<LineupObject> lineups = new ArrayList<>();
    public int requestId;

    public i0.a.d1 loadJob;

    public MatchObject match;
    public int lineupCount = 0;
    public int selectedIndex = 0;
    public int retryCount = 0;


    public final x.s.i0_2<Boolean> isLoading = new x.s.i0_2<>(false);

    public final x.s.i0_2<Boolean> isEmpty = new x.s.i0_2<>(false);


    public LineupsViewModel(LineupNetworkHolder repo) {
        this.repository = repo;
    }
}
