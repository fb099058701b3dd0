package app.database.dao;

import x.x.i;
import x.z.b;
import x.z.c;
import x.z.p;
import x.z.t;
import x.z.z_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public final class TeamDao implements   TeamDaoContract{
    public final p database;
    public final c<TeamObject> teamInsertAdapter;
    public final b<TeamObject> teamDeleteAdapter;

    public final z_2 setFavoriteQuery;

    public final z_2 setManualFavoriteQuery;

	public final z_2 clearManualFavoriteQuery ;

    public final z_2 teamRefreshQuery;

    public final z_2 resetFavByTeamQuery;

    public final z_2 updateTopicQuery;
    public final z_2 setFavByDepQuery;

    public final z_2 resetFavByDepQuery;

    public final z_2 deleteTeamsQuery;

    /**
     * Every query object is built once here and shares the single database handle.
     */
    public TeamDao(p database) {
        this.database = database;
        this.teamInsertAdapter = new TeamInsertAdapter(this, database);
        this.teamDeleteAdapter = new TeamUpdateAdapter(this, database);
        this.setFavoriteQuery = new TeamDeleteNotBestQuery(this, database);
        this.setManualFavoriteQuery = new TeamDeleteBestQuery(this, database);
        this.clearManualFavoriteQuery = new TeamFavoriteUpdateQuery(this, database);
        this.teamRefreshQuery= new TeamTopicUpdateQuery(this, database);
        this.resetFavByTeamQuery = new ResetTeamFavByTeamQuery(this, database);
        this.updateTopicQuery = new UpdateTeamTopicQuery(this, database);
        this.setFavByDepQuery = new SetTeamFavByDepQuery(this, database);
        this.resetFavByDepQuery = new ResetTeamFavByDepQuery(this, database);
        this.deleteTeamsQuery = new DeleteTeamsQuery(this, database);
    }

    // Arabic alef variants in team_name are normalized to a plain alef before matching
    public i<Integer, TeamObject> searchTeams(String search) {
        // The same search string is bound to all three placeholders: the Arabic name, the English
        // name compared in lower case, and the alef-normalized Arabic name. Callers add any %
        // wildcards. Without them, LIKE compares the whole name. Matches come back sorted by the
        // orders column.
        t query = t.g("SELECT * FROM teams where team_name LIKE  ? or LOWER(team_name_en) like LOWER(?) " +
                "or REPLACE(REPLACE(REPLACE(team_name, 'إ', 'ا'), 'أ', 'ا'), 'آ', 'ا') LIKE  ? order by orders"
                , 3);
        query.l(1, search);
        query.l(2, search);
        query.l(3, search);
        return new TeamPageSourceFactory(this, query);
    }
}
