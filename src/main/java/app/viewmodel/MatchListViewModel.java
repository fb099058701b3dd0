/*
 * Holds the match list screen's state, saves the user's sort choice in AppPreferences, and starts
 * the paged requests for recent and player matches. Both loaders follow one pattern: create a
 * MutableLiveData, store it on the MatchesViewModel data holder, enqueue an asynchronous API call
 * whose callback fills it, and return it for the caller to observe. The player loader first
 * cancels the API repository's previous player-matches call, so an older request still in flight
 * stops before a new one starts.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.BestTeamsResponseCallback;
import app.firebase.MatchResponseCallback;
import app.matches.list.MatchesAdapter;
import app.matches.list.MatchesViewModel;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;

public class MatchListViewModel extends ViewModel {
    public MatchesAdapter matchRepository;
    public String lastSearch;
    public boolean isEmpty;
    public boolean hasMore;
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    public int requiredPage;
    public MatchesViewModel dataHolder;
    public String itemId = "";
    public int liveStatus =0;
    public int pageSize=1;
    public int totalCount = 0;
    public int playerId =0;
    public int currentPage = 1;
    public String searchText ="";
    public String teamName;
    public String leagueName;
    public String filterText= "";
    public int fetchedCount;
    /**
     * The list reference is final, but its contents can still be changed.
     */
    public final List<MatchObject> matches = new ArrayList<>();
    public boolean isPlayerMatches = false;
    public boolean isLeagueMatches = false;
    public String language = "";

    // The list screen's state, read and written by MatchesFragment and the show-more observers.
    public int fromType;
    public String currentDate = "";
    public String requestedDate;
    public boolean hasStanding;
    public boolean hasLeagueImportant;
    public int sortType;
    /**
     * allMatches starts as an empty list, while recentMatches stays null until a caller sets it.
     */
    public List<MatchObject> allMatches = new ArrayList<>();
    public List<MatchObject> recentMatches;
    public String messageToPresent;
    public boolean shallShowNews;
    public boolean hasHiddenLeagues;
    public boolean hasNonFavoriteMatches;
    public boolean loadingMore;
    public boolean hasMoreComing;
    public boolean hasMoreFinished;
    public int fetchedCountNext;
    public int fetchedCountDone;
    public int pageNext = 1;
    public int pageDone = 1;
    public int lastNextIndex;
    public int lastDoneIndex;
    public String lastNextRole = "";
    public String lastDoneRole = "";

    public MatchListViewModel( MatchesViewModel repository) {
        this.dataHolder = repository;
    }
    public boolean isSortChanged = false;

    // READ from SharedPreferences
    public int getSortOrder() {
        // Defaults to 2 when unset.
        int sort = dataHolder.matchRepository.prefs.getInt("MatchesSort", 2);
        // Only 1, 2, 3, 4 and 6 are accepted. Any other stored value, for example 0 or 5, reads
        // back as 2.
        if (sort == 1 || sort == 2 || sort == 3 || sort == 4 || sort == 6) {
            return sort;
        }
        return 2;
    }

    // WRITE to SharedPreferences
    public void saveSortOrder(int sort) {
        AppPreferences prefs = dataHolder.matchRepository;
        // There is no range check on write, so an out-of-range value is stored as is and reads
        // back as 2.
        prefs.editor.putInt("MatchesSort", sort);
        prefs.editor.commit();
    }
    public boolean isRequesting = false;
    public boolean isFirstLoad = false;
    public void applySortOrder() {
        AppPreferences prefs = dataHolder.matchRepository;
        // Only records that the user has changed the sort at some point. The order itself is
        // stored by saveSortOrder, and this method never clears the flag.
        prefs.editor.putBoolean("MatchesSortChangedByUser", true);
        prefs.editor.commit();
    }
    public List<MatchObject> playerMatches = new ArrayList<>();
    /**
     * fetchedCount and requiredPage go to the request unchanged. The method keeps no paging
     * counters, so callers must advance them between pages.
     */
    public LiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> loadMoreRecentMatches(
            int itemId, int liveStu, int itemType,
            int fetchedCount, int requiredPage,
            LifecycleOwner lifecycleOwner
    ) {
        MatchesViewModel dataHolder = this.dataHolder;
        dataHolder.getClass();
        timber.log.Timber.d("getMoreRecentMatches:  itemId:" + itemId + " liveStu:" + liveStu + " itemType:" + itemType
                + " fetchedCount:" + fetchedCount + " requiredPage:" + requiredPage);
        dataHolder.matchRepository.getClass();
        MutableLiveData liveData = new MutableLiveData();
        // Each call replaces recentMatchesLiveData. Earlier live data objects keep only what was
        // already posted to them.
        dataHolder.recentMatchesLiveData = liveData;
        ApiRepository api = dataHolder.apiRepository;
        float timeZone = dataHolder.matchRepository.getTimeZone();
        api.getClass();
        Intrinsics.checkNotNullParameter(liveData, "mutableLiveDataMatches");
        timber.log.Timber.d(ApiRepository.TAG + "getMoreRecentMatches");
        api.retrofitService.createMainService().getMoreRecentMatches(api.tokenGeneration.generateToken(), 1, itemId, liveStu, itemType,
                fetchedCount, requiredPage, timeZone)
                .enqueue((retrofit2.Callback<ResultModelListShowMoreMatches<List<MatchObject>>>) (retrofit2.Callback) new MatchResponseCallback(api, liveData));
        // A null owner is allowed and skips the observer cleanup. loadPlayerMatches calls
        // removeObservers without this check.
        if (lifecycleOwner != null) {
            dataHolder.recentMatchesLiveData.removeObservers(lifecycleOwner);
        }
        return dataHolder.recentMatchesLiveData;
    }

    public LiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> loadPlayerMatches(
            int playerId,
            LifecycleOwner lifecycleOwner,
            int pageKey
    ) {
        MatchesViewModel dataHolder = this.dataHolder;
        dataHolder.matchRepository.getClass();
        MutableLiveData liveData = new MutableLiveData();
        dataHolder.playerMatchesLiveData = liveData;
        ApiRepository api = dataHolder.apiRepository;
        float timeZone = dataHolder.matchRepository.getTimeZone();
        api.getClass();
        Intrinsics.checkNotNullParameter(liveData, "mutableLiveDataPlayerMatches");
        timber.log.Timber.d(ApiRepository.TAG + "getPlayerMatches");
        retrofit2.Call<ResultModelListShowMoreMatches<List<MatchObject>>> previousCall = api.playerMatchesCall;
        // Cancelling the stored call keeps an older page from arriving after a newer request. For
        // example, pages 1 then 2 requested quickly leave only page 2's call running.
        if (previousCall != null) {
            previousCall.cancel();
        }
        retrofit2.Call playerMatchesCall = api.retrofitService.createMainService().getPlayerMatches(api.tokenGeneration.generateToken(), 1, playerId,
                pageKey, timeZone);
        // The call is kept on the shared ApiRepository, so the next player request cancels it,
        // whichever view model made it.
        api.playerMatchesCall = playerMatchesCall;
        // When the call is null, enqueue is skipped and the returned live data never gets a value.
        if (playerMatchesCall != null) {
            playerMatchesCall.enqueue(new BestTeamsResponseCallback(api, liveData));
        }
        dataHolder.playerMatchesLiveData.removeObservers(lifecycleOwner);
        return dataHolder.playerMatchesLiveData;
    }

}
