/*
 * Holds the lineup screen's state for one match. This covers the loaded lineups, the LiveData for
 * the plain list and for loader results, loading and empty flags, and counters for selection and
 * retries. Its only logic is isFirstLineupRequest, which reports true until fetched is set.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.lineup.LineupNetworkHolder;
import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

public final class LineupsViewModel extends androidx.lifecycle.ViewModel {

    public final LineupNetworkHolder repository;
    /**
     * Emits plain lists, while lineupData below wraps each result in a Resource.
     */
    public final androidx.lifecycle.MutableLiveData<List<LineupObject>> lineupsLiveData = new androidx.lifecycle.MutableLiveData<>();
    // The loader's results for one team at a time, read by LineupResultObserver.
    public final androidx.lifecycle.MutableLiveData<Resource<List<LineupObject>>> lineupData = new androidx.lifecycle.MutableLiveData<>();
    public final List<LineupObject> lineups = new ArrayList<>();
    public int requestId;

    public kotlinx.coroutines.Job loadJob;

    public MatchObject match;
    public int lineupCount = 0;
    public int selectedIndex = 0;
    public int retryCount = 0;


    /**
     * Both flags start at false, so observers get a value before any load runs.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading = new androidx.lifecycle.MutableLiveData<>(false);

    public final androidx.lifecycle.MutableLiveData<Boolean> isEmpty = new androidx.lifecycle.MutableLiveData<>(false);
    // Set once the lineup observer has handled a result; until then the empty placeholder waits.
    public boolean fetched;

    /**
     * The negation of fetched, so it stays true until the lineup observer sets that flag.
     */
    public boolean isFirstLineupRequest() {
        return !fetched;
    }


    public LineupsViewModel(LineupNetworkHolder repo) {
        this.repository = repo;
    }
}
