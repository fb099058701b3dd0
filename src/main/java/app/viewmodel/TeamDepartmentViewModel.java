/*
 * Holds a team profile screen's state and child fragments, and reads a team's dep_id from the
 * local Room database through the team DAO's database.
 */
package app.viewmodel;

import android.database.Cursor;

import app.database.dao.TeamDao;
import app.teams.profile.TeamProfileDeps;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class TeamDepartmentViewModel extends androidx.lifecycle.ViewModel {
    public TeamDepartmentViewModel(TeamProfileDeps repository) {
        this.repository = repository;
    }

    public TeamProfileDeps repository;

    public boolean isFavorite = false;
    public boolean isHidden = false;

    public TeamObject team;
    public String teamName;

    public MatchesFragment matchesFragment;
    public NewsParentFragment newsFragment;
    public OrderLeagueDetailsFragment leagueDetailsFragment;
    public OrderPlayersDetailsFragment playerDetailsFragment;

    public int getDepId(int teamId) {
        // The cast requires the repository's teamDao to be a TeamDao.
        TeamDao teamDao = (TeamDao) repository.repository.teamDao;
        // Taken from Room's query pool with one argument slot, and returned to the pool by
        // release() in the finally block.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT dep_id FROM teams where team_id=?", 1);
        query.bindLong(1, teamId);
        // Throws if called inside a suspending transaction, because the query below runs blocking
        // on the calling thread.
        teamDao.database.assertNotSuspendingTransaction();
        androidx.room.RoomDatabase database = teamDao.database;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        // moveToFirst is false when no row matches, which gives 0; with several matches only the
        // first row's dep_id is read. Example: a stored team with dep_id 7 returns 7.
        try {
            // 0 when the team is not stored
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is released on every path, including a throw
            // from getInt.
            cursor.close();
            query.release();
        }
    }
}
