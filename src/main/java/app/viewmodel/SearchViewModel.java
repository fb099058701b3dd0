/*
 * Serves a search screen: it finds leagues and teams by name in local Room tables, asks the server
 * for news and videos matching a query, and records past queries in preferences. The two table
 * searches block the calling thread and return plain lists, while the two network searches return
 * a fresh LiveData at once and fill it when the call answers. The list and adapter fields hold
 * screen state that these methods do not read; the lists start empty and the adapters null.
 */
package app.viewmodel;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.database.dao.LeagueDaoImpl;
import app.database.dao.TeamDao;
import app.feed.adapter.MainNewsAdapter;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.LiveDataResponseCallback;
import app.matches.videos.VideoListAdapter;
import app.search.most.lists.PlayersAdapter;
import app.search.most.lists.SearchFragment;
import app.search.most.lists.TeamListAdapter;
import app.search.most.teams.SearchTeamsAdapter;
import app.search.results.LeagueAdapter;
import app.search.results.SearchResultsAdapter;
import app.search.results.SearchResultsViewModel;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

public class SearchViewModel extends androidx.lifecycle.ViewModel {

    public AsyncTask<Void, Void, List<LeagueRoomObject>> leagueSearchTask;
    public AsyncTask<Void, Void, List<TeamObject>> teamSearchTask;
    public TeamListAdapter newsSource;
    public LeagueAdapter leagueSearchSource;
    public SearchMostFragment fragment;
    public SearchFragment searchSource;
    public String lastQuery;
    public MainNewsAdapter leagueSource;
    public VideoListAdapter teamSource;
    public OrderPlayersDetailsObject selectedPlayers;
    public PlayersAdapter teamSearch;
    public TeamObject selectedTeam;
    public SearchTeamsAdapter mostSource;
    public PlayersAdapter leagueSearch;
    public LeagueAdapter videoSource;
    public SearchResultsAdapter teamSearchSource;
    public String query = "";
    /**
     * Handler() binds to the Looper of the thread that builds this object, so that thread must
     * have one or construction throws.
     */
    public Handler handler = new Handler();
    public List<NewsObject> newsList = new ArrayList<>();
    public List<VideoObject> videoList = new ArrayList<>();
    public boolean newsLoading = false;
    public boolean videosLoading = false;
    public List<OrderPlayersDetailsObject> playersList = new ArrayList<>();
    public List<OrderPlayersDetailsObject> playersListFiltered = new ArrayList<>();
    public List<TeamObject> teamsList = new ArrayList<>();
    public List<LeagueRoomObject> leaguesList = new ArrayList<>();
    /**
     * saveSearch keeps history as one string in preferences and never updates this list.
     */
    public List<String> history = new ArrayList<>();
    public List<TeamObject> teamsFiltered = new ArrayList<>();
    public List<LeagueRoomObject> leaguesFiltered = new ArrayList<>();
    public List<OrderPlayersDetailsObject> playersFiltered = new ArrayList<>();
    public SearchResultsViewModel repository;

    public SearchViewModel(SearchResultsViewModel repository) {
        this.repository = repository;
    }

    /**
     * Returns leagues whose Arabic or English name matches query under SQL LIKE. The query is
     * bound as given, so partial matches need % wildcards from the caller, and without them the
     * whole name must match; SQLite's LIKE already ignores case for ASCII letters. A null query
     * binds NULL to all three slots, and LIKE NULL is never true, so the list comes back empty.
     */
    public List<LeagueRoomObject> searchLeagues(String query) {
        LeagueDaoImpl leagueDao = this.repository.dataSource.getMatchDao();
        leagueDao.getClass();
        // matches the Arabic name with hamza forms of alef normalised, or the English name case-insensitively
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM leagues where dep_name LIKE  ? or REPLACE(REPLACE(REPLACE(dep_name, '\u0625', '\u0627'), '\u0623', '\u0627'), '\u0622', '\u0627') LIKE  ? or LOWER(dep_name_en) like LOWER(?)",
                3);
        // The same text fills all three placeholders and is not normalised itself; only the column
        // side of the second clause is, so a query spelled with the hamza forms can match only
        // through the first clause.
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        if (query == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, query);
        }
        if (query == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, query);
        }
        // Room's guard against running this blocking query from inside a suspending transaction.
        leagueDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(leagueDao.database, statement, false, null);
        ArrayList<LeagueRoomObject> list;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these columns is
            // missing, before any row is read.
            int depIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int depNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_name");
            int depNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_name_en");
            int depLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_logo");
            int hasStandingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            // Sizing the list from getCount avoids regrowth while copying; an empty cursor yields
            // an empty list.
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
            // Runs even if a row read throws, so the cursor is closed and the statement goes back
            // to Room's pool.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Works like searchLeagues on the teams table, with all three placeholders bound to query and
     * null giving an empty list; rows come back ordered by the orders column, and rows with equal
     * orders have no set order among themselves.
     */
    public List<TeamObject> searchTeams(String query) {
        TeamDao teamDao = (TeamDao) repository.dataSource.teamDao;
        teamDao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM teams where team_name LIKE  ? or LOWER(team_name_en) like LOWER(?) or REPLACE(REPLACE(REPLACE(team_name, '\u0625', '\u0627'), '\u0623', '\u0627'), '\u0622', '\u0627') LIKE  ? order by orders",
                3);
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        if (query == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, query);
        }
        if (query == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, query);
        }
        teamDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(teamDao.database, statement, false, null);
        ArrayList<TeamObject> list;
        try {
            int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int teamNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
            int teamLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
            int depIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int isFavedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
            int isFavedManuallyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
            int isBestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
            int hasStandingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            int ordersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orders");
            int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TeamObject object = new TeamObject();
                object.setTeam_id(cursor.getInt(teamIdIndex));
                object.setTeam_name(cursor.getString(teamNameIndex));
                object.setTeam_name_en(cursor.getString(teamNameEnIndex));
                object.team_logo = cursor.getString(teamLogoIndex);
                object.setDep_id(cursor.getInt(depIdIndex));
                object.setIs_faved(cursor.getInt(isFavedIndex));
                object.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                object.setIs_best(cursor.getInt(isBestIndex));
                object.setHas_standings(cursor.getInt(hasStandingsIndex));
                object.setHas_players(cursor.getInt(hasPlayersIndex));
                object.setOrders(cursor.getInt(ordersIndex));
                object.setTopic(cursor.getString(topicIndex));
                list.add(object);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Starts searchNews with query and page and returns repository.newsSearchData before the reply
     * arrives; each call replaces that field, so an observer must attach to the object returned by
     * the call it cares about.
     */
    public LiveData<Resource<ResultModelBase<List<NewsObject>>>> searchNews2(String query, int page, LifecycleOwner owner) {
        SearchResultsViewModel repository = this.repository;
        repository.preferences.getClass();
        MutableLiveData liveData = new MutableLiveData();
        repository.newsSearchData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(ApiRepository.TAG + "searchNews");
        api.retrofitService.createNewsService().searchNews(api.tokenGeneration.generateToken(), 1, query, page, 1).enqueue(new LiveDataResponseCallback(api, liveData));
        repository.newsSearchData.removeObservers(owner);
        return repository.newsSearchData;
    }

    /**
     * Same shape as searchNews2 for videos, without a page argument, replacing
     * repository.videosSearchData on each call.
     */
    public LiveData<Resource<ResultModelBase<List<VideoObject>>>> searchVideos2(String query, LifecycleOwner owner) {
        SearchResultsViewModel repository = this.repository;
        repository.preferences.getClass();
        MutableLiveData liveData = new MutableLiveData();
        repository.videosSearchData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(ApiRepository.TAG + "searchVideos");
        api.retrofitService.createMainService().searchVideos(api.tokenGeneration.generateToken(), 1, query).enqueue(new LiveDataResponseCallback(api, liveData));
        repository.videosSearchData.removeObservers(owner);
        return repository.videosSearchData;
    }

    /**
     * Stores query as the newest entry of a ___-separated history string: the stored history is
     * cut to its last ten entries, every entry equal to query is dropped, and query is appended at
     * the end, so a repeated search moves to the end instead of appearing twice. Cutting happens
     * before the append, so up to eleven entries can be stored after a save.
     */
    public void saveSearch(String query) {
        AppPreferences preferences = repository.preferences;
        String history = preferences.getLastSearch();
        // split takes a regex, but ___ has no special characters, so it splits on the literal
        // separator and drops trailing empty pieces.
        String[] entries = history.split("___");
        // keep only the ten most recent entries
        if (entries.length > 10) {
            StringBuilder builder = new StringBuilder();
            // With twelve entries e1 to e12, i runs from 2 to 11 and keeps e3 to e12, the most
            // recent, since new queries go last.
            for (int i = entries.length - 10; i < entries.length; i++) {
                builder.append(entries[i]);
                if (i != entries.length - 1) {
                    builder.append("___");
                }
            }
            history = builder.toString();
        }
        StringBuilder kept = new StringBuilder();
        String[] parts = history.split("___");
        // Example: history a___b___c with query b builds a___c here, and a___c___b is saved.
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals(query)) {
                continue;
            }
            if (i > 0) {
                kept.append("___");
            }
            kept.append(parts[i]);
        }
        String withoutQuery = kept.toString();
        preferences.editor.putString("lastSearch", withoutQuery + "___" + query);
        preferences.editor.commit();
    }
}
