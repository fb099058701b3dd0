/*
 * Holds the team detail screen's state in public fields, such as ids, names, logo, transition and
 * tab flags, and answers a few team queries. It can give the league id of a team from the local
 * teams table, tell whether a team is a favourite, save a favourite change and load a team by id.
 * The database read runs on the calling thread and returns at once.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.database.Cursor;

import d.q.i0;
import d.y.e0.a;
import d.y.p_2;
import d.y.t_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.database.TeamDao;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamDetails.TeamRepository;

public class TeamViewModel extends i0 {

    public NewsParentFragment newsParentFragment;
    public int debId, team_id, favorited;
    public String teamId,  teamName, teamNamEN, logo, transitionName;
    public int teamNum;
    public OrderPlayersDetailsFragment orderPlayersDetailsFragment;
    public OrderLeagueDetailsFragment orgerLeagueDetailsFragment;
    public boolean sureHasStanding = false;
    public boolean sureHasPlayers = false;
    public boolean withTransaction = true;
    public boolean openNewsTab = false;
    public boolean tabsSets = false;
    public boolean hasStanding = false, hasPlayers = false;
    public MatchesFragment matchesFragment;
    public TeamRepository repository;

    public TeamViewModel(TeamRepository repository) {
        this.repository = repository;
    }


    /**
     * Returns the dep_id of the first row for teamId, or 0 when no team has that id, so callers
     * cannot tell a missing team from a team stored with dep_id 0.
     */
    public int getDepIdForTeam(int teamId) {
        TeamDao teamDao = (TeamDao) repository.localDataSource.teamDao;
        t_2 query = t_2.i("SELECT dep_id FROM teams where team_id=?", 1);
        query.k(1, teamId);
        teamDao.database.b();
        p_2 database = teamDao.database;
        int depId = 0;
        Cursor cursor = a.b(database, query, false, null);
        try {
            // The return value is worked out before finally runs, so the cursor is closed only
            // after the id has been read.
            return cursor.moveToFirst() ? cursor.getInt(0) : depId;
        } finally {
            cursor.close();
            query.q();
        }
    }

    public boolean isThisTeamFavorite(int teamId) {
        return repository.localDataSource.isTeamFavorite(teamId);
    }

    public void saveFavourite(boolean toggle, int teamId, boolean enFavorite) {
        // As in the search view model, teamId is passed first and toggle second to the favourite
        // data source.
        repository.favouriteDataSource.saveFavourite(teamId, toggle, enFavorite);
    }

    public TeamObject getTeamObjectById(String teamId) {
        return repository.localDataSource.getTeamById(teamId);
    }



}
