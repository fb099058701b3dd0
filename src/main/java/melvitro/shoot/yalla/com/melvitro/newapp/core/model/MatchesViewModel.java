/*
 * Serves the matches list and related screens. It fetches matches, team info, player matches,
 * league profiles, extra matches and the app version through the repository's data source, and
 * keeps list paging and display flags in public fields. Most request methods follow one pattern:
 * put a new holder on the repository, cancel the call left on the data source by the previous
 * request of that kind, start a new call with the session token, and bind a callback to the new
 * holder. It also reads and writes the user's matches sort choice in shared preferences.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import s.h_2;
import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.CheckAppVersionCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.LeagueProfileCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.MatchesCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.MoreMatchesCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.PlayerMatchesCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.TeamInfoCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.list.MatchesAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.list.MatchesRepository;

public class MatchesViewModel extends i0 {

    public MatchesViewModel(MatchesRepository mRepository) {
        this.repository = mRepository;
    }

    public boolean dataHasFetched = false;
    public String currentDate;
    public int fromType, selectedSort;
    public String itemId;
    public MatchesAdapter matchesAdapter;
    /**
     * Paging state is kept in two parallel sets, one suffixed Next and one Done: scroll position,
     * whether more items exist, how many were fetched, and the page to request next. The page to
     * request starts at 1 for both sets.
     */
    public int lastPositionNext = 0,
            lastPositionDone = 0;
    public boolean hasMoreNext = false,
            hasMoreDone = false;
    public int fetchedCountNext = 0, requiredPageNext = 1,
            fetchedCountDone = 0, requiredPageDone = 1;

    public boolean validToDisplayShowMore;
    public String lastRoleNameDone = "", lastRoleNameNext = "";
    /**
     * The reference is final, so callers must clear and refill this list in place rather than
     * replace it. responseMatchesList below is not final and can be swapped.
     */
    public final List<MatchObject> allMatchesList = new ArrayList<>();
    public boolean shallDisplayNews, displayAds;

    public List<MatchObject> responseMatchesList = new ArrayList<>();

    public boolean existNotFollowing = false, existNotFavorite = false, calledSort = false;
    public String messageToPresent = "";

    public boolean successConnection = false,
            checkVersion = true, isForeground = true;

    public int retryCount = 0;

    public boolean hasStanding = false, hasPlayers = false;

    /**
     * Casts the stored float offset to int, which rounds toward zero. For example, 5.5 gives 5 and
     * -3.5 gives -3. The time-zone methods in MatchInfoViewModel and MatchProfileViewModel return
     * the float unchanged.
     */
    public int getTimeZone() {

        return (int) repository.preferences.getTimeZone();
    }

    public boolean isFollowLeague(LeagueNotFollowingObject leagueCompetition) {
        return repository.favorites.isLeagueFollowed(leagueCompetition);
    }

    public boolean isThisTeamFavorite(int teamId) {
        return repository.favorites.isTeamFavorite(teamId);
    }


    /**
     * The stored matchesCall is cancelled first, so a request for an earlier date is dropped when
     * a newer one starts. The new call is saved back to dataSource.matchesCall before V runs, so
     * the next request can cancel it. MatchesCallback gets null as its third argument. The holder
     * is passed to l only when lifecycleOwner is not null, but it is returned in both cases.
     */
    public LiveData<s1<ResultModelList<List<MatchObject>>>> getMatches(String matchesDate,
                                                                int timeZone,
                                                                @Nullable n_2 lifecycleOwner) {
        MatchesRepository repository = this.repository;
        w<s1<ResultModelList<List<MatchObject>>>> matchesData = repository.matchesData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelList<List<MatchObject>>> previousCall = dataSource.matchesCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        h_2<ResultModelList<List<MatchObject>>> call = dataSource.matchesCall =
                dataSource.apiService.getMatches(dataSource.session.getToken(), matchesDate, 1, timeZone);
        call.V(new MatchesCallback(dataSource, matchesData, null));
        if (lifecycleOwner != null) {
            repository.matchesData.l(lifecycleOwner);
        }
        return repository.matchesData;
    }

    /**
     * Follows the same cancel-then-replace steps as getMatches, tracked in teamInfoCall.
     * pageNumber and order go straight into the request, and lifecycleOwner is always passed to l.
     */
    public LiveData<s1<ResultModelList<List<TeamProfileObject>>>> getTeamInfo(int teamId, n_2 lifecycleOwner,
                                                                      int pageNumber, int order) {
        MatchesRepository repository = this.repository;
        w<s1<ResultModelList<List<TeamProfileObject>>>> teamInfoData = repository.teamInfoData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelList<List<TeamProfileObject>>> previousCall = dataSource.teamInfoCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.teamInfoCall = dataSource.apiService.getTeamInfo(dataSource.session.getToken(), 1, teamId,
                pageNumber, order)).V(new TeamInfoCallback(dataSource, teamInfoData));
        repository.teamInfoData.l(lifecycleOwner);
        return repository.teamInfoData;
    }

    /**
     * Neither cancels nor stores the call, so several requests for more matches can run at once.
     * Each one writes to its own holder, while repository.moreMatchesData points only at the
     * newest. offSetIndex and teamCount are sent unchanged.
     */
    public LiveData<s1<ResultModelListShowMoreMatches<List<MatchObject>>>> getMoreRecentMatches(
            int leagueId, int teamId, int offSetIndex, int teamCount, int order,
            @Nullable n_2 lifecycleOwner) {
        MatchesRepository repository = this.repository;
        w<s1<ResultModelListShowMoreMatches<List<MatchObject>>>> moreMatchesData =
                repository.moreMatchesData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        dataSource.apiService.getMoreRecentMatches(dataSource.session.getToken(), 1, leagueId, teamId, offSetIndex,
                teamCount, order).V(new MoreMatchesCallback(dataSource, moreMatchesData));
        if (lifecycleOwner != null) {
            repository.moreMatchesData.l(lifecycleOwner);
        }
        return repository.moreMatchesData;
    }

    /**
     * Same cancel-then-replace steps, with the call tracked in playerMatchesCall.
     */
    public LiveData<s1<ResultModelListPlayer<List<MatchObject>>>> getPlayerMatches(int playerId, n_2 lifecycleOwner,
                                                                            int pageNumber) {
        MatchesRepository repository = this.repository;
        w<s1<ResultModelListPlayer<List<MatchObject>>>> playerMatchesData = repository.playerMatchesData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelListPlayer<List<MatchObject>>> previousCall = dataSource.playerMatchesCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.playerMatchesCall = dataSource.apiService.getPlayerMatches(dataSource.session.getToken(), 1,
                playerId, pageNumber)).V(new PlayerMatchesCallback(dataSource, playerMatchesData));
        repository.playerMatchesData.l(lifecycleOwner);
        return repository.playerMatchesData;
    }

    /**
     * leagueId is a String here, while the other id parameters are ints. Any stored
     * leagueProfileCall is cancelled first, as in the other methods.
     */
    public LiveData<s1<ResultModelList<List<LeagueProfileObject>>>> getLeagueProfileObject(
            String leagueId, n_2 lifecycleOwner,
            int pageNumber) {
        MatchesRepository repository = this.repository;
        w<s1<ResultModelList<List<LeagueProfileObject>>>> leagueProfileData =
                repository.leagueProfileData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelList<List<LeagueProfileObject>>> previousCall = dataSource.leagueProfileCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.leagueProfileCall = dataSource.apiService.getLeagueProfile(dataSource.session.getToken(), 1,
                leagueId, pageNumber)).V(new LeagueProfileCallback(dataSource, leagueProfileData));
        repository.leagueProfileData.l(lifecycleOwner);
        return repository.leagueProfileData;
    }

    /**
     * Goes through versionService instead of apiService and sends no session token, so the
     * argument named matchId is the only value sent. Any previous checkVersionCall is cancelled
     * first.
     */
    public LiveData<s1<CheckAppVersionObject>> checkAppVersion(int matchId, n_2 lifecycleOwner) {
        MatchesRepository repository = this.repository;
        w<s1<CheckAppVersionObject>> appVersionData = repository.appVersionData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<CheckAppVersionObject> previousCall = dataSource.checkVersionCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.checkVersionCall = dataSource.versionService.checkAppVersion(matchId))
                .V(new CheckAppVersionCallback(dataSource, appVersionData));
        repository.appVersionData.l(lifecycleOwner);
        return repository.appVersionData;
    }

    public MatchesRepository repository;

    public HashMap<Integer, Integer> getLeaguesOrders() {
        return repository.preferences.getLeaguesOrders();
    }

    /**
     * Reads the MatchesSort key and falls back to 5 when it was never written. setMatchesSort
     * writes the same key.
     */
    public int getMatchesSort() {
        return repository.preferences.sharedPreferences.getInt("MatchesSort", 5);
    }

    /**
     * Writes through the editor held by AppPreferences and commits right away, so the next
     * getMatchesSort call reads the new value.
     */
    public void setMatchesSort(int sort) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putInt("MatchesSort", sort);
        preferences.editor.commit();
    }

    public boolean getMatchesSortChangedByUser() {
        return repository.preferences.sharedPreferences.getBoolean("MatchesSortChangedByUser", false);
    }

    /**
     * Can only set the flag to true; nothing here resets it. getMatchesSortChangedByUser reports
     * false until this method has been called once.
     */
    public void setMatchesSortChangedByUser() {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putBoolean("MatchesSortChangedByUser", true);
        preferences.editor.commit();
    }

}
