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

/**
 * Most methods cast these fields to concrete DAO classes. Any other TeamDaoContract or
 * LeagueNotFollowingDao implementation therefore fails with ClassCastException when the method is
 * called.
 */
public class TeamRepository {
    
    public LeagueNotFollowingDao leagueDao;
    public LeagueDao matchDao;
    public TeamDaoContract teamDao;
    public CommentsReactionDao favoriteDao;
    public MatchPredictionDaoContract playerDao;
    public NewsReactionDaoContract standingsDao;

    public TeamRepository(Context context, LeagueNotFollowingDao leagueDao, LeagueDao matchDao, TeamDaoContract teamDao, NewsReactionDaoContract standingsDao, CommentsReactionDao favoriteDao, MatchPredictionDaoContract playerDao) {
        this.leagueDao = leagueDao;
        this.matchDao = matchDao;
        this.teamDao = teamDao;
        this.standingsDao = standingsDao;
        this.favoriteDao = favoriteDao;
        this.playerDao = playerDao;
    }


    /**
     * Runs favoriteTeamStatement with teamId as its only parameter and returns the count from e().
     * The statement is taken before c() and handed back in finally, so g() still runs and the flag
     * is still cleared if e() throws.
     */
    public int favoriteTeam(int teamId) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.favoriteTeamStatement.a();
        statement.a.bindLong(1, teamId);
        dao.database.c();
        int result;
        try {
            result = statement.e();
            dao.database.l();
        } finally {
            dao.database.g();
            x.z.z_2 shared = dao.favoriteTeamStatement;
            // release the shared statement so it can be reused
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        p0.a.b.a("favoriteTeam: " + result);
        return result;
    }

    /**
     * Parameter order is fixed by the statement: note binds to 1 and teamId to 2. A null note goes
     * through bindNull instead of being rejected.
     */
    public int favoriteTeamWithNote(int teamId,String note) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.favoriteTeamWithNoteStatement.a();
        if (note == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, note);
        }
        statement.a.bindLong(2, teamId);
        dao.database.c();
        int result;
        try {
            result = statement.e();
            dao.database.l();
        } finally {
            dao.database.g();
            x.z.z_2 shared = dao.favoriteTeamWithNoteStatement;
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        p0.a.b.a("favoriteTeam: " + result);
        return result;
    }

    /**
     * Same shape as favoriteTeam, but uses unfavoriteTeamStatement. It returns the count from e().
     */
    public int unfavoriteTeam(int teamId) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.unfavoriteTeamStatement.a();
        statement.a.bindLong(1, teamId);
        dao.database.c();
        int result;
        try {
            result = statement.e();
            dao.database.l();
        } finally {
            dao.database.g();
            x.z.z_2 shared = dao.unfavoriteTeamStatement;
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        p0.a.b.a("unFavoriteTeam: " + result);
        return result;
    }



    /**
     * g() sits in finally, so it runs even when the adapter throws. l() is reached only after
     * f(team) returns.
     */
    public void insertTeam(TeamObject team) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.teamInsertAdapter.f(team);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }

    /**
     * The whole list goes through one e(teams) call between c() and g(). If it throws, l() is
     * skipped for every team in the list.
     */
    public void insertTeams(List<TeamObject> teams) {
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.teamInsertAdapter.e(teams);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }

    /**
     * Wraps the single team in an array for f and returns the count f reports.
     */
    public int deleteTeam(TeamObject team) {
        TeamObject[] teams = {team};
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        dao.database.c();
        int deleted;
        try {
            deleted = dao.teamDeleteAdapter.f(teams);
            dao.database.l();
        } finally {
            dao.database.g();
        }
        return deleted;
    }

    /**
     * Returns null when no row has this team_id. If several rows match, only the first is read.
     */
    public TeamObject getTeam(String id) {
        TeamDao dao = (TeamDao) teamDao;
        x.z.t query = x.z.t.g("SELECT * FROM teams where team_id=?", 1);
        // A null id goes through j(1) instead of l(1, id).
        if (id == null) {
            query.j(1);
        } else {
            query.l(1, id);
        }
        dao.database.b();
        TeamObject teamObject = null;
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        try {
            int teamIdIndex = x.p.a.k(cursor, "team_id");
            int teamNameIndex = x.p.a.k(cursor, "team_name");
            int teamNameEnIndex = x.p.a.k(cursor, "team_name_en");
            int teamLogoIndex = x.p.a.k(cursor, "team_logo");
            int depIdIndex = x.p.a.k(cursor, "dep_id");
            int isFavedIndex = x.p.a.k(cursor, "is_faved");
            int isFavedManuallyIndex = x.p.a.k(cursor, "is_faved_manually");
            int isBestIndex = x.p.a.k(cursor, "is_best");
            int hasStandingsIndex = x.p.a.k(cursor, "has_standings");
            int hasPlayersIndex = x.p.a.k(cursor, "has_players");
            int ordersIndex = x.p.a.k(cursor, "orders");
            int topicIndex = x.p.a.k(cursor, "topic");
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
            // The cursor and query are released here even when a read throws.
            cursor.close();
            query.p();
        }
        return teamObject;
    }




    /**
     * Binds value to parameter 1 (a null value goes through bindNull) and teamId to parameter 2.
     * It then returns the count from e().
     */
    public int getTeamsPage(int teamId, String value){
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.teamsPageStatement.a();
        if (value == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, value);
        }
        statement.a.bindLong(2, teamId);
        dao.database.c();
        int result;
        try {
            result = statement.e();
            dao.database.l();
        } finally {
            dao.database.g();
            x.z.z_2 shared = dao.teamsPageStatement;
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        p0.a.b.a("favoriteTeam: " + result);
        return result;
    }

    /**
     * g() runs on both paths. On failure the statement is passed to c(statement) and the error is
     * rethrown. On success the shared flag is cleared instead.
     */
    public void deleteAllTeams(){
        TeamDao dao = (TeamDao) teamDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.deleteAllTeamsStatement.a();
        dao.database.c();
        try {
            statement.e();
            dao.database.l();
        } catch (Throwable error) {
            dao.database.g();
            dao.deleteAllTeamsStatement.c(statement);
            throw error;
        }
        dao.database.g();
        x.z.z_2 shared = dao.deleteAllTeamsStatement;
        if (statement == shared.c) {
            shared.a.set(false);
        }
    }

    /**
     * Every resolved table name is checked before the LiveData is built. A missing table fails
     * here with an IllegalArgumentException naming it.
     */
    public LiveData<List<LeagueNotFollowingObject>> getLeaguesNotFollowingLive() {
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        x.z.t query = x.z.t.g("SELECT * FROM leaguenotfollowing", 0);
        x.z.m tracker = dao.database.e;
        String[] tableNames = {"leaguenotfollowing"};
        LeagueNotFollowingQueryCallable callable = new LeagueNotFollowingQueryCallable(dao, query);
        x.z.g container = tracker.i;
        String[] resolvedTableNames = tracker.d(tableNames);
        for (String tableName : resolvedTableNames) {
            // Lowercasing with Locale.US keeps the lookup independent of the device locale. For
            // example, under a Turkish default "I" would lower to a dotless i and miss the key.
            if (!tracker.a_4.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        return new x.z.x_2<>(container.b, container, false, callable, resolvedTableNames);
    }

    /**
     * Returns true when no leaguenotfollowing row has this dep_id, and false when at least one
     * does.
     */
    public boolean isLeagueNotFollowing(LeagueNotFollowingObject countryObject){
        boolean result = true;
        int depId = countryObject.getDep_id();
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        x.z.t query = x.z.t.g("SELECT * FROM leaguenotfollowing where dep_id=?", 1);
        query.i(1, depId);
        dao.database.b();
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        List<LeagueNotFollowingObject> leagueNotFollowing;
        try {
            int depIdIndex = x.p.a.k(cursor, "dep_id");
            int depNameIndex = x.p.a.k(cursor, "dep_name");
            int depNameEnIndex = x.p.a.k(cursor, "dep_name_en");
            // getCount only presizes the list. The loop still adds one object per row.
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
            query.p();
        }
        if (leagueNotFollowing.isEmpty()) {
            result = true;
        }else{
            result = false;
        }
        return result;
    }

    /**
     * Binds the league's dep_id to removeLeagueStatement. Nothing is returned, so the caller
     * cannot tell whether a row changed.
     */
    public void unfollowLeague(LeagueNotFollowingObject countryObject) {
        int depId = countryObject.getDep_id();
        LeagueNotFollowingDaoImpl dao = (LeagueNotFollowingDaoImpl) leagueDao;
        dao.database.b();
        x.b0.a.f.i statement = dao.removeLeagueStatement.a();
        statement.a.bindLong(1, depId);
        dao.database.c();
        try {
            statement.e();
            dao.database.l();
        } finally {
            dao.database.g();
            x.z.z_2 shared = dao.removeLeagueStatement;
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
    }

    /**
     * True only if a row matches both team_id and is_faved=1. The mapped object is used only for
     * that null check.
     */
    public boolean isTeamFavorite(int id){
        boolean result = true;
        TeamDao dao = (TeamDao) teamDao;
        x.z.t query = x.z.t.g("SELECT * FROM teams where team_id=? and is_faved=1", 1);
        query.i(1, id);
        dao.database.b();
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        TeamObject teamObject;
        try {
            int teamIdIndex = x.p.a.k(cursor, "team_id");
            int teamNameIndex = x.p.a.k(cursor, "team_name");
            int teamNameEnIndex = x.p.a.k(cursor, "team_name_en");
            int teamLogoIndex = x.p.a.k(cursor, "team_logo");
            int depIdIndex = x.p.a.k(cursor, "dep_id");
            int isFavedIndex = x.p.a.k(cursor, "is_faved");
            int isFavedManuallyIndex = x.p.a.k(cursor, "is_faved_manually");
            int isBestIndex = x.p.a.k(cursor, "is_best");
            int hasStandingsIndex = x.p.a.k(cursor, "has_standings");
            int hasPlayersIndex = x.p.a.k(cursor, "has_players");
            int ordersIndex = x.p.a.k(cursor, "orders");
            int topicIndex = x.p.a.k(cursor, "topic");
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
            query.p();
        }
        if (teamObject == null){
            result = false;
        }else{
            result = true;
        }
        return result;
    }

    /**
     * A NULL team_id is added as a null element, not as a number, so callers that unbox the list
     * must handle null.
     */
    public List<Integer> getBestTeamIds(){
        TeamDao dao = (TeamDao) teamDao;
        x.z.t query = x.z.t.g("SELECT team_id FROM teams where is_best=1", 0);
        dao.database.b();
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        ArrayList<Integer> teamIds;
        try {
            teamIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                teamIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.p();
        }
        return teamIds;
    }

    /**
     * Same as getBestTeamIds, but filtered on is_faved=1. NULL ids also come back as null
     * elements.
     */
    public List<Integer> getFavoriteTeamIds(){
        TeamDao dao = (TeamDao) teamDao;
        x.z.t query = x.z.t.g("SELECT team_id FROM teams where is_faved=1 ", 0);
        dao.database.b();
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        ArrayList<Integer> teamIds;
        try {
            teamIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                teamIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.p();
        }
        return teamIds;
    }

    /**
     * Returns null when no row has this team_id. The finally block still closes the cursor after
     * the return value is read.
     */
    public String getTeamTopic(int team_id){
        TeamDao dao = (TeamDao) teamDao;
        x.z.t query = x.z.t.g("SELECT topic FROM teams where team_id=?", 1);
        query.i(1, team_id);
        dao.database.b();
        String topic = null;
        Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : topic;
        } finally {
            cursor.close();
            query.p();
        }
    }

 }
