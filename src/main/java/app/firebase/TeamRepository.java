/*
 * Runs the Room reads and writes for the teams and leaguenotfollowing tables by casting the
 * injected DAO contracts to their concrete classes and using their database, shared statements and
 * adapters directly. Each method that runs SQL first checks it is off the main thread. Writes run
 * inside a transaction that is marked successful only after the statement or adapter returns, so a
 * failure rolls back. Reads acquire a RoomSQLiteQuery, bind arguments from position 1, and walk a
 * Cursor into TeamObject, LeagueNotFollowingObject or Integer results, closing the cursor and
 * releasing the query in a finally block. Only getLeagueNotFollowingList returns LiveData; the
 * other methods block until their SQL finishes.
 */
package app.firebase;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.database.dao.LeagueNotFollowingQueryCallable;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDao;
import app.database.dao.TeamDaoContract;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamRepository {
    
    public LeagueNotFollowingDao leagueDao;
    public LeagueDao matchDao;
    public TeamDaoContract teamDao;
    public CommentsReactionDao favoriteDao;
    public MatchPredictionDaoContract playerDao;
    public NewsReactionDaoContract standingsDao;

    /**
     * The Context is not stored. Methods below cast teamDao to TeamDao, leagueDao to
     * LeagueNotFollowingDaoImpl and matchDao to LeagueDaoImpl, so passing another implementation
     * fails with ClassCastException when those methods run.
     */
    public TeamRepository(Context context, LeagueNotFollowingDao leagueDao, LeagueDao matchDao, TeamDaoContract teamDao, NewsReactionDaoContract standingsDao, CommentsReactionDao favoriteDao, MatchPredictionDaoContract playerDao) {
        this.leagueDao = leagueDao;
        this.matchDao = matchDao;
        this.teamDao = teamDao;
        this.standingsDao = standingsDao;
        this.favoriteDao = favoriteDao;
        this.playerDao = playerDao;
    }


    /**
     * Runs the DAO's clearManualFavoriteQuery shared statement with teamId bound to its single
     * parameter, and returns executeUpdateDelete's count of changed rows (0 when no row matches).
     */
    public int setTeamFavorite(int teamId) {
        TeamDao dao = (TeamDao) teamDao;
        // Room throws IllegalStateException here on the main thread unless the database was built
        // to allow main-thread queries.
        dao.database.assertNotMainThread();
        // The shared statement is one compiled statement reused across calls. Releasing it in the
        // finally block hands it back even when the update throws, and endTransaction there rolls
        // back unless setTransactionSuccessful was reached.
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.clearManualFavoriteQuery.acquire();
        statement.bindLong(1, teamId);
        dao.database.beginTransaction();
        int result;
        try {
            result = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.clearManualFavoriteQuery.release(statement);
        }
        // The changed-row count is logged and returned, so callers can tell a hit (1 or more) from
        // an unknown team (0).
        timber.log.Timber.d("favoriteTeam: " + result);
        return result;
    }

    /**
     * Runs teamRefreshQuery, binding note to parameter 1 (null as SQL NULL) and teamId to
     * parameter 2, and returns the changed-row count.
     */
    public int favoriteTeamWithTopic(int teamId,String note) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.teamRefreshQuery.acquire();
        if (note == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, note);
        }
        statement.bindLong(2, teamId);
        dao.database.beginTransaction();
        int result;
        try {
            result = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.teamRefreshQuery.release(statement);
        }
        timber.log.Timber.d("favoriteTeam: " + result);
        return result;
    }

    /**
     * Runs resetFavByTeamQuery for teamId in its own transaction and returns the number of rows it
     * changed.
     */
    public int removeTeamFavorite(int teamId) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.resetFavByTeamQuery.acquire();
        statement.bindLong(1, teamId);
        dao.database.beginTransaction();
        int result;
        try {
            result = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.resetFavByTeamQuery.release(statement);
        }
        timber.log.Timber.d("unFavoriteTeam: " + result);
        return result;
    }



    /**
     * Inserts through the DAO's insertion adapter inside a transaction; what happens on a
     * duplicate key depends on that adapter's conflict strategy.
     */
    public void insertTeam(TeamObject team) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.teamInsertAdapter.insert(team);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * The whole list goes in one transaction, so a failure part way through rolls back every row
     * from this call.
     */
    public void insertListTeam(List<TeamObject> teams) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.teamInsertAdapter.insert(teams);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * The team is wrapped in an array because the delete adapter's handleMultiple takes several
     * entities. The return is the count of rows removed, 0 when none matched.
     */
    public int deleteTeam(TeamObject team) {
        TeamObject[] teams = {team};
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        int deleted;
        try {
            deleted = dao.teamDeleteAdapter.handleMultiple(teams);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return deleted;
    }

    public TeamObject getTeam(String id) {
        TeamDao dao = (TeamDao) teamDao;
        // id is bound as a string against team_id. A null id is bound as NULL, and NULL never
        // matches with =, so the method then returns null.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM teams where team_id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // The main-thread check comes after binding but before the query runs, so misuse fails
        // before the database is touched.
        dao.database.assertNotMainThread();
        TeamObject teamObject = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // Each of the twelve column lookups throws IllegalArgumentException if its column is
            // absent, so the teams schema must keep these names.
            int teamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int teamNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int teamNameEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
            int teamLogoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
            int depIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int isFavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
            int isFavedManuallyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
            int isBestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
            int hasStandingsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            int ordersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orders");
            int topicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            // Only the first row is read; with no row the method returns null.
            if (cursor.moveToFirst()) {
                teamObject = new TeamObject();
                teamObject.setTeam_id(cursor.getInt(teamIdIndex));
                teamObject.setTeam_name(cursor.getString(teamNameIndex));
                teamObject.setTeam_name_en(cursor.getString(teamNameEnIndex));
                teamObject.team_logo = cursor.getString(teamLogoIndex);
                teamObject.setDep_id(cursor.getInt(depIdIndex));
                teamObject.setIs_faved(cursor.getInt(isFavedIndex));
                teamObject.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                teamObject.setIs_best(cursor.getInt(isBestIndex));
                teamObject.setHas_standings(cursor.getInt(hasStandingsIndex));
                teamObject.setHas_players(cursor.getInt(hasPlayersIndex));
                teamObject.setOrders(cursor.getInt(ordersIndex));
                teamObject.setTopic(cursor.getString(topicIndex));
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even if mapping throws.
            cursor.close();
            query.release();
        }
        return teamObject;
    }




    /**
     * Runs updateTopicQuery with value at parameter 1 (null as NULL) and teamId at parameter 2,
     * and returns the changed-row count.
     */
    public int updateTopicName(int teamId, String value){
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.updateTopicQuery.acquire();
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        statement.bindLong(2, teamId);
        dao.database.beginTransaction();
        int result;
        try {
            result = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.updateTopicQuery.release(statement);
        }
        timber.log.Timber.d("favoriteTeam: " + result);
        return result;
    }

    /**
     * Runs deleteTeamsQuery, which takes no bindings, inside a transaction.
     */
    public void clearTeams(){
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteTeamsQuery.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable error) {
            dao.database.endTransaction();
            dao.deleteTeamsQuery.release(statement);
            throw error;
        }
        dao.database.endTransaction();
        dao.deleteTeamsQuery.release(statement);
    }

    /**
     * Room reruns the callable whenever the leaguenotfollowing table is invalidated and updates
     * the LiveData. False means the query does not run inside a transaction. Nothing is queried
     * here, so no off-main-thread check is needed.
     */
    public LiveData<List<LeagueNotFollowingObject>> getLeagueNotFollowingList() {
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        // The query has no parameters, so acquire gets 0 bind slots.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM leaguenotfollowing", 0);
        String[] tableNames = {"leaguenotfollowing"};
        LeagueNotFollowingQueryCallable callable = new LeagueNotFollowingQueryCallable(dao, query);
        return dao.database.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    /**
     * Returns true when no leaguenotfollowing row has the object's dep_id, and false when one or
     * more do. For example, dep_id 5 with a stored row for 5 gives false. The initial true is
     * always overwritten.
     */
    public boolean isLeagueNotFollowing(LeagueNotFollowingObject countryObject){
        boolean result = true;
        int depId = countryObject.getDep_id();
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM leaguenotfollowing where dep_id=?", 1);
        query.bindLong(1, depId);
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        List<LeagueNotFollowingObject> leagueNotFollowing;
        try {
            int depIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int depNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_name");
            int depNameEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_name_en");
            // Rows are mapped into a list only so that its emptiness can decide the result.
            leagueNotFollowing = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LeagueNotFollowingObject league = new LeagueNotFollowingObject();
                league.setDep_id(cursor.getInt(depIdIndex));
                league.setDep_name(cursor.getString(depNameIndex));
                league.setDep_name_en(cursor.getString(depNameEnIndex));
                leagueNotFollowing.add(league);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (leagueNotFollowing.isEmpty()) {
            result = true;
        }else{
            result = false;
        }
        return result;
    }

    public void removeLeague(LeagueNotFollowingObject countryObject) {
        // countryObject must be non-null. Its dep_id is bound to deleteQuery, and the count of
        // deleted rows is discarded.
        int depId = countryObject.getDep_id();
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        dao.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteQuery.acquire();
        statement.bindLong(1, depId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteQuery.release(statement);
        }
    }

    /**
     * Returns true only when a row has this team_id and is_faved=1; a team stored with is_faved=0
     * gives false, the same as an unknown id.
     */
    public boolean isTeamFavorite(int id){
        boolean result = true;
        TeamDao dao = (TeamDao) teamDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM teams where team_id=? and is_faved=1", 1);
        query.bindLong(1, id);
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        TeamObject teamObject;
        try {
            int teamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int teamNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int teamNameEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
            int teamLogoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
            int depIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int isFavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
            int isFavedManuallyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
            int isBestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
            int hasStandingsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            int ordersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orders");
            int topicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            // The mapped object is used only as a found/not-found flag.
            if (cursor.moveToFirst()) {
                teamObject = new TeamObject();
                teamObject.setTeam_id(cursor.getInt(teamIdIndex));
                teamObject.setTeam_name(cursor.getString(teamNameIndex));
                teamObject.setTeam_name_en(cursor.getString(teamNameEnIndex));
                teamObject.team_logo = cursor.getString(teamLogoIndex);
                teamObject.setDep_id(cursor.getInt(depIdIndex));
                teamObject.setIs_faved(cursor.getInt(isFavedIndex));
                teamObject.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                teamObject.setIs_best(cursor.getInt(isBestIndex));
                teamObject.setHas_standings(cursor.getInt(hasStandingsIndex));
                teamObject.setHas_players(cursor.getInt(hasPlayersIndex));
                teamObject.setOrders(cursor.getInt(ordersIndex));
                teamObject.setTopic(cursor.getString(topicIndex));
            } else {
                teamObject = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (teamObject == null){
            result = false;
        }else{
            result = true;
        }
        return result;
    }

    public List<Integer> getBestTeamIds(){
        TeamDao dao = (TeamDao) teamDao;
        // Only team_id is selected, so column index 0 is read directly without a lookup by name.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT team_id FROM teams where is_best=1", 0);
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        ArrayList<Integer> teamIds;
        try {
            // The capacity is presized from the row count; no matching rows gives an empty list,
            // never null.
            teamIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL team_id is kept as a null element instead of being read with getInt.
                teamIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return teamIds;
    }

    public List<Integer> getFavoriteIds(){
        TeamDao dao = (TeamDao) teamDao;
        // Same steps as getBestTeamIds, filtered on is_faved=1 instead of is_best=1; with no
        // favourites the result is an empty list.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT team_id FROM teams where is_faved=1 ", 0);
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        ArrayList<Integer> teamIds;
        try {
            teamIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                teamIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return teamIds;
    }

    /**
     * Returns the topic of the first matching row, or null when no row matches; a row whose topic
     * is NULL also gives null.
     */
    public String getTopicName(int team_id){
        TeamDao dao = (TeamDao) teamDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT topic FROM teams where team_id=?", 1);
        query.bindLong(1, team_id);
        dao.database.assertNotMainThread();
        String topic = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // The finally block runs after the return value is read, so the cursor is still open
            // when getString is called.
            return cursor.moveToFirst() ? cursor.getString(0) : topic;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The league DAO, as its concrete class (the DAO interfaces are empty markers). */
    public app.database.dao.LeagueDaoImpl getMatchDao() {
        return (app.database.dao.LeagueDaoImpl) matchDao;
    }

    /** Clears both favourite flags of the given teams; returns the number of rows changed. */
    public int updateTeamsFav(List<Integer> teamIds) {
        return updateTeams("update teams set is_faved=0 ,is_faved_manually=0 WHERE team_id IN ", teamIds);
    }

    /** Sets both favourite flags of the given teams; returns the number of rows changed. */
    public int updateTeamsIsFaved(List<Integer> teamIds) {
        return updateTeams("update teams set is_faved=1 ,is_faved_manually=1 WHERE team_id IN ", teamIds);
    }

    /**
     * Builds the SQL from sql plus one placeholder per id. For example, ids [3, 7] give "... IN
     * (?,?)" with 3 bound at 1 and 7 at 2. It then runs the update in a transaction and returns
     * the changed-row count.
     */
    private int updateTeams(String sql, List<Integer> teamIds) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.assertNotMainThread();
        // The statement is compiled on each call instead of taken from a shared statement, because
        // the number of placeholders follows the list length.
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.database.compileStatement(sql + placeholders(teamIds.size()));
        for (int i = 0; i < teamIds.size(); i++) {
            // Binding unboxes each Integer, so a null element throws NullPointerException before
            // the transaction starts.
            statement.bindLong(i + 1, teamIds.get(i));
        }
        dao.database.beginTransaction();
        int result;
        try {
            // Only rows that actually exist are counted, so for [3, 7] with only team 3 stored the
            // result is 1.
            result = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return result;
    }

    /** The ids among the given teams that are still marked favourite. */
    public List<Integer> retFaved(List<Integer> teamIds) {
        TeamDao dao = (TeamDao) teamDao;
        // acquire gets the list size as its bind-slot count so every placeholder has a slot; ids
        // [4, 9] make the SQL end in IN (?,?).
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT team_id FROM teams where is_faved=1 and team_id IN " + placeholders(teamIds.size()), teamIds.size());
        for (int i = 0; i < teamIds.size(); i++) {
            query.bindLong(i + 1, teamIds.get(i));
        }
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        ArrayList<Integer> ids;
        try {
            ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // team_id is read with getInt here, unlike getBestTeamIds, which keeps NULL as a
                // null element.
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return ids;
    }

    /**
     * Runs the given team query (its one parameter bound to arg when the query has one; a null arg
     * is bound as NULL) and maps every row to a TeamObject.
     */
    public List<TeamObject> queryTeams(String sql, int argCount, String arg) {
        TeamDao dao = (TeamDao) teamDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, argCount);
        // Only parameter 1 is ever bound, and only when argCount is positive. sql must select all
        // twelve team columns, or the lookups below throw IllegalArgumentException.
        if (argCount > 0) {
            if (arg == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, arg);
            }
        }
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        ArrayList<TeamObject> teams;
        try {
            int teamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int teamNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int teamNameEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
            int teamLogoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
            int depIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int isFavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
            int isFavedManuallyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
            int isBestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
            int hasStandingsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            int ordersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orders");
            int topicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            teams = new ArrayList<>(cursor.getCount());
            // Each row becomes its own TeamObject, and no rows gives an empty list.
            while (cursor.moveToNext()) {
                TeamObject team = new TeamObject();
                team.setTeam_id(cursor.getInt(teamIdIndex));
                team.setTeam_name(cursor.getString(teamNameIndex));
                team.setTeam_name_en(cursor.getString(teamNameEnIndex));
                team.team_logo = cursor.getString(teamLogoIndex);
                team.setDep_id(cursor.getInt(depIdIndex));
                team.setIs_faved(cursor.getInt(isFavedIndex));
                team.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                team.setIs_best(cursor.getInt(isBestIndex));
                team.setHas_standings(cursor.getInt(hasStandingsIndex));
                team.setHas_players(cursor.getInt(hasPlayersIndex));
                team.setOrders(cursor.getInt(ordersIndex));
                team.setTopic(cursor.getString(topicIndex));
                teams.add(team);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return teams;
    }

    /**
     * Builds a parenthesised, comma-separated list of count question marks: 3 gives "(?,?,?)", 1
     * gives "(?)" and 0 gives "()".
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }
}
