/*
 * Backs the search screens. It keeps their lists, adapters and flags in public fields, runs name
 * lookups on the local league and team tables on the calling thread, and keeps a search history
 * string in the preferences. It also starts remote searches whose results arrive in holder objects
 * returned to the caller. Each remote method builds a fresh holder, stores it on the shared
 * SearchRepository, hands that same holder to its callback and returns it. A newer call therefore
 * replaces the repository field, while an older request still reports to the holder created for
 * it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;
import d.y.t_2;

import f.b.c.a.a;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import s.h_2;
import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.LeaguesMostCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.NewsSearchCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.PlayersMostCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.PlayersSearchCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.TeamsMostCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.VideosSearchCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.LeagueDao;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.TeamDao;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.LeagueAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchLastAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.mostTeams.SearchMostTeamsAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchResults.PlayerAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchResults.SearchResultsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchResults.TeamAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchDetails.videos.VideoAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsList.NewsAdapter;

public class SearchViewModel extends i0 {
    public Handler handlerSearch;
    public SearchMostFragment searchMostFragment;
    public boolean isForeground;
    public boolean successConnection;
    public int retryCount;
    public VideoAdapter videoAdapter;
    public List<NewsObject> newsArray;
    public List<VideoObject> videosArray;
    public boolean finishGotNews;
    public boolean finishGotVideos;
    public List<OrderPlayersDetailsObject> dataPlayersArray;
    public List<OrderPlayersDetailsObject> playerMostFinal;
    public boolean dataHasFetched;
    public PlayerAdapter playerMostAdapter;
    public List<TeamObject> teamMostListFinal;
    public SearchMostTeamsAdapter searchMostTeamsAdapter;
    public List<LeagueRoomObject> leagueMostFinal;
    public LeagueAdapter leagueMostAdapter;
    public List<String> arraylistLast;
    public SearchLastAdapter searchLastAdapter;
    public List<TeamObject> teamSearchList;
    public List<LeagueRoomObject> leagueSearchList;
    public List<OrderPlayersDetailsObject> playersSearchArray;
    public String lastSearchText;
    public LeagueAdapter searchResultAdapter;
    public TeamAdapter searchResultTeamAdapter;
    public boolean newCreation;
    public PlayerAdapter searchPlayerAdapter;
    public SearchRepository repository;
    public String transitionName;
    public OrderPlayersDetailsObject orderPlayersDetailsObject;
    public TeamObject teamObject;
    public NewsAdapter newsAdapter;
    public SearchResultsFragment searchResultsFragment;
    public AsyncTask<Void, Void, List<TeamObject>> teamSearchTask;
    public AsyncTask<Void, Void, List<LeagueRoomObject>> leagueSearchTask;

    public SearchViewModel(SearchRepository repository) {
        // A Handler built with no arguments attaches to the Looper of the thread running the
        // constructor, so the view model must be created on a thread that has one, such as the
        // main thread.
        this.handlerSearch = new Handler();
        this.isForeground = true;
        this.successConnection = false;
        this.retryCount = 0;
        // Every list starts empty rather than null, so screens can read or add to them before any
        // data arrives; isForeground and newCreation start true and every other flag false.
        this.newsArray = new ArrayList<>();
        this.videosArray = new ArrayList<>();
        this.finishGotNews = false;
        this.finishGotVideos = false;
        this.dataPlayersArray = new ArrayList<>();
        this.playerMostFinal = new ArrayList<>();
        this.dataHasFetched = false;
        this.teamMostListFinal = new ArrayList<>();
        this.leagueMostFinal = new ArrayList<>();
        this.arraylistLast = new ArrayList<>();
        this.teamSearchList = new ArrayList<>();
        this.leagueSearchList = new ArrayList<>();
        this.playersSearchArray = new ArrayList<>();
        this.lastSearchText = "";
        this.newCreation = true;
        this.repository = repository;
    }

    /**
     * Finds leagues whose dep_name or dep_name_en matches leagueName and turns every row into a
     * LeagueRoomObject, in the order the database returns them.
     */
    public List<LeagueRoomObject> getLeagueByNameFromDatabase(String leagueName) {
        LeagueDao leagueDao = (LeagueDao) repository.localDataSource.leagueDao;
        // The same value is bound to all three placeholders and used as a LIKE pattern as given,
        // so it matches partial names only if the caller includes wildcards such as %. The second
        // test rewrites three characters in dep_name to a fourth before comparing, so names that
        // differ only in those characters still match. The English column is lower-cased on both
        // sides, so case is ignored there.
        t_2 query = t_2.i("SELECT * FROM leagues where dep_name LIKE  ? or REPLACE(REPLACE(REPLACE(dep_name, '\u0625', '\u0627'), '\u0623', '\u0627'), '\u0622', '\u0627') LIKE  ? or LOWER(dep_name_en) like LOWER(?)",
                3);
        if (leagueName == null) {
            query.l(1);
        } else {
            query.n(1, leagueName);
        }
        if (leagueName == null) {
            query.l(2);
        } else {
            query.n(2, leagueName);
        }
        if (leagueName == null) {
            query.l(3);
        } else {
            query.n(3, leagueName);
        }
        leagueDao.database.b();
        Cursor cursor = d.y.e0.a.b(leagueDao.database, query, false, null);
        ArrayList<LeagueRoomObject> list;
        try {
            int depIdIndex = d.x.a.k(cursor, "dep_id");
            int depNameIndex = d.x.a.k(cursor, "dep_name");
            int depNameEnIndex = d.x.a.k(cursor, "dep_name_en");
            int depLogoIndex = d.x.a.k(cursor, "dep_logo");
            int hasStandingsIndex = d.x.a.k(cursor, "has_standings");
            int hasPlayersIndex = d.x.a.k(cursor, "has_players");
            // The list is sized to the row count up front; no matching rows gives an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LeagueRoomObject object = new LeagueRoomObject();
                object.setDep_id(cursor.getInt(depIdIndex));
                object.setDep_name(cursor.getString(depNameIndex));
                object.setDep_name_en(cursor.getString(depNameEnIndex));
                object.setDep_logo(cursor.getString(depLogoIndex));
                object.setHas_standings(cursor.getInt(hasStandingsIndex));
                object.setHas_players(cursor.getInt(hasPlayersIndex));
                list.add(object);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws; the exception
            // then propagates and no partial list is returned.
            cursor.close();
            query.q();
        }
        return list;
    }

    /**
     * Same lookup as the league method but over the teams table. It matches team_name,
     * team_name_en ignoring case, or team_name with the same three characters rewritten, and sorts
     * the results by the orders column.
     */
    public List<TeamObject> getTeamByNameFromDatabase(String teamName) {
        TeamDao teamDao = (TeamDao) repository.localDataSource.teamDao;
        t_2 query = t_2.i("SELECT * FROM teams where team_name LIKE  ? or LOWER(team_name_en) like LOWER(?) or REPLACE(REPLACE(REPLACE(team_name, '\u0625', '\u0627'), '\u0623', '\u0627'), '\u0622', '\u0627') LIKE  ? order by orders",
                3);
        if (teamName == null) {
            query.l(1);
        } else {
            query.n(1, teamName);
        }
        if (teamName == null) {
            query.l(2);
        } else {
            query.n(2, teamName);
        }
        if (teamName == null) {
            query.l(3);
        } else {
            query.n(3, teamName);
        }
        teamDao.database.b();
        Cursor cursor = d.y.e0.a.b(teamDao.database, query, false, null);
        ArrayList<TeamObject> teamObjects;
        try {
            int teamIdIndex = d.x.a.k(cursor, "team_id");
            int teamNameIndex = d.x.a.k(cursor, "team_name");
            int teamNameEnIndex = d.x.a.k(cursor, "team_name_en");
            int teamLogoIndex = d.x.a.k(cursor, "team_logo");
            int depIdIndex = d.x.a.k(cursor, "dep_id");
            int isFavedIndex = d.x.a.k(cursor, "is_faved");
            int isBestIndex = d.x.a.k(cursor, "is_best");
            int hasStandingsIndex = d.x.a.k(cursor, "has_standings");
            int hasPlayersIndex = d.x.a.k(cursor, "has_players");
            int ordersIndex = d.x.a.k(cursor, "orders");
            teamObjects = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TeamObject object = new TeamObject();
                object.setTeam_id(cursor.getInt(teamIdIndex));
                object.setTeam_name(cursor.getString(teamNameIndex));
                object.setTeam_name_en(cursor.getString(teamNameEnIndex));
                object.setTeam_logo(cursor.getString(teamLogoIndex));
                object.setDep_id(cursor.getInt(depIdIndex));
                object.setIs_faved(cursor.getInt(isFavedIndex));
                object.setIs_best(cursor.getInt(isBestIndex));
                object.setHas_standings(cursor.getInt(hasStandingsIndex));
                object.setHas_players(cursor.getInt(hasPlayersIndex));
                object.setOrders(cursor.getInt(ordersIndex));
                teamObjects.add(object);
            }
        } finally {
            cursor.close();
            query.q();
        }

        return teamObjects;
    }


    /**
     * Turns the stored history into a list, oldest first. Pieces are split on "___" and empty ones
     * dropped: a stored "___a___b" splits into "", "a", "b" and yields [a, b]. With nothing
     * stored, the list is empty.
     */
    public List<String> getLastSearchFromShared() {

        String[] splitArray = repository.appPreferences.preferences.getString("lastSearch", "").split("___");
        List<String> list = new ArrayList<>();
        for (String s : splitArray) {
            if (!s.equals("")) {
                list.add(s);
            }
        }
        return list;
    }

    public void addSearchPlayerToFirebase(SearchPlayersObject searchPlayersObject) {
        // Does nothing.
    }

    public void addSearchTeamToFirebase(TeamObject teamObject) {
        // Does nothing.
    }

    // Api requests
    public LiveData<List<OrderPlayersDetailsObject>> getMostSearchesPlayers(String authorization, n_2 owner) {
        // Pattern shared by the remote calls below: build a new holder from the preferences, store
        // it on the repository, send the request with the token and the fixed value 1, and give
        // the callback the local holder so a late response lands in the holder made for that call.
        SearchRepository repository = this.repository;
        w liveData = repository.mostSearchesPlayersLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getMostSearchesPlayers(apiDataSource.tokenStore.getToken(), 1, authorization).V(new PlayersMostCallback(apiDataSource, liveData));
        repository.mostSearchesPlayersLiveData.l(owner);
        return repository.mostSearchesPlayersLiveData;
    }

    /**
     * Same flow as getMostSearchesPlayers, kept in mostSearchesTeamsLiveData and answered through
     * TeamsMostCallback.
     */
    public LiveData<List<TeamObject>> getMostSearchesTeams(String authorization, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.mostSearchesTeamsLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getMostSearchesTeams(apiDataSource.tokenStore.getToken(), 1, authorization).V(new TeamsMostCallback(apiDataSource, liveData));
        repository.mostSearchesTeamsLiveData.l(owner);
        return repository.mostSearchesTeamsLiveData;
    }

    /**
     * Same flow again for leagues, kept in mostSearchesDepsLiveData and answered through
     * LeaguesMostCallback.
     */
    public LiveData<List<LeagueRoomObject>> getMostSearchesDeps(String authorization, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.mostSearchesDepsLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getMostSearchesDeps(apiDataSource.tokenStore.getToken(), 1, authorization).V(new LeaguesMostCallback(apiDataSource, liveData));
        repository.mostSearchesDepsLiveData.l(owner);
        return repository.mostSearchesDepsLiveData;
    }

    /**
     * Player search differs from the others in two ways: the holder is a plain new w rather than
     * one built from the preferences, and only one player search request is tracked at a time,
     * through apiDataSource.searchPlayersCall.
     */
    public LiveData<List<OrderPlayersDetailsObject>> searchPlayers(String query, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.playersSearchLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        // Cancel the previous player search before starting a new one
        h_2<ResultModelList<List<OrderPlayersDetailsObject>>> previousCall = apiDataSource.searchPlayersCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (apiDataSource.searchPlayersCall = apiDataSource.apiService.searchPlayers(apiDataSource.tokenStore.getToken(), 1, query)).V(new PlayersSearchCallback(apiDataSource, liveData));
        repository.playersSearchLiveData.l(owner);
        return repository.playersSearchLiveData;
    }

    public LiveData<List<OrderPlayersDetailsObject>> getItemPlayersDetailed(int teamId, String authorization, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.playersDetailedLiveData = a.L(repository.appPreferences);
        // The numeric id is sent as text, so 42 becomes "42"; the request and its callback are set
        // up inside ApiDataSource rather than here.
        repository.apiDataSource.getItemPlayersDetailed(liveData, "" + teamId, authorization);
        repository.playersDetailedLiveData.l(owner);
        return repository.playersDetailedLiveData;
    }

    /**
     * Same create, store, send and return flow, with the query text sent as given and the answer
     * handled by VideosSearchCallback.
     */
    public LiveData<List<VideoObject>> searchVideos(String query, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.videosSearchLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.searchVideos(apiDataSource.tokenStore.getToken(), 1, query).V(new VideosSearchCallback(apiDataSource, liveData));
        repository.videosSearchLiveData.l(owner);
        return repository.videosSearchLiveData;
    }

    /**
     * sortNum is passed to the service unchanged alongside the query, and the holder carries an s1
     * of ResultModelList rather than a bare list.
     */
    public LiveData<s1<ResultModelList<List<NewsObject>>>> searchNews(String query, int sortNum, n_2 owner) {
        SearchRepository repository = this.repository;
        w liveData = repository.newsSearchLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.searchNews(apiDataSource.tokenStore.getToken(), 1, query, sortNum).V(new NewsSearchCallback(apiDataSource, liveData));
        repository.newsSearchLiveData.l(owner);
        return repository.newsSearchLiveData;
    }

    /**
     * Delegates to the local data source; no database query is written here.
     */
    public boolean isThisTeamFavorite(int teamId) {
        return repository.localDataSource.isTeamFavorite(teamId);
    }

    public void saveFavourite(boolean toggle, int teamId, boolean enFavorite) {
        // The argument order changes here: the data source takes teamId first and toggle second.
        repository.favouriteDataSource.saveFavourite(teamId, toggle, enFavorite);
    }

    /**
     * Adds newSearch as the newest history entry and commits the result. If newSearch is already
     * in the history, it is moved to the end rather than stored twice.
     */
    public void setLastSearch(String newSearch) {
        AppPreferences appPreferences = repository.appPreferences;
        String lastSearch = appPreferences.preferences.getString("lastSearch", "");
        String[] searches = lastSearch.split("___");
        // Keep only the last ten parts of the stored history
        if (searches.length > 10) {
            StringBuilder builder = new StringBuilder();
            for (int i = searches.length - 10; i < searches.length; i++) {
                builder.append(searches[i]);
                builder.append("___");
            }
            lastSearch = builder.toString();
        }
        // Appending "___" lets the last entry be matched like the others. For a stored "___a___b"
        // and newSearch "a", the text "___a___b___" becomes "___b___", and the value saved below
        // is "___b___a".
        String updated = (lastSearch + "___").replace("___" + newSearch + "___", "___");
        appPreferences.editor.putString("lastSearch", updated + newSearch);
        appPreferences.editor.commit();
    }

    /**
     * Discards the whole history and stores newSearch as its only entry, in the same "___"
     * prefixed form that setLastSearch and getLastSearchFromShared work with.
     */
    public void resetLastSearch(String newSearch) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putString("lastSearch", "___" + newSearch);
        appPreferences.editor.commit();
    }


}
