/*
 * Collects the Room statements for the teams table and a paged team search. The constructor builds
 * each insert, update and SQL statement object once against the given database and keeps it in a
 * public final field for callers to execute. searchTeams builds a query with three parameters and
 * hands it, together with this dao, to TeamPageSourceFactory.
 */
package app.database.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public final class TeamDao implements   TeamDaoContract{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TeamObject> teamInsertAdapter;
    public final EntityDeletionOrUpdateAdapter<TeamObject> teamDeleteAdapter;

    public final SharedSQLiteStatement setFavoriteQuery;

    public final SharedSQLiteStatement setManualFavoriteQuery;

	public final SharedSQLiteStatement clearManualFavoriteQuery ;

    public final SharedSQLiteStatement teamRefreshQuery;

    public final SharedSQLiteStatement resetFavByTeamQuery;

    public final SharedSQLiteStatement updateTopicQuery;
    public final SharedSQLiteStatement setFavByDepQuery;

    public final SharedSQLiteStatement resetFavByDepQuery;

    public final SharedSQLiteStatement deleteTeamsQuery;

    public TeamDao(RoomDatabase database) {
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
    public DataSource.Factory<Integer, TeamObject> searchTeams(String search) {
        // Only the stored team_name is normalized, not the search text, so a pattern written with
        // a plain alef finds names spelled with any of the three variants.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM teams where team_name LIKE  ? or LOWER(team_name_en) like LOWER(?) " +
                "or REPLACE(REPLACE(REPLACE(team_name, 'إ', 'ا'), 'أ', 'ا'), 'آ', 'ا') LIKE  ? order by orders"
                , 3);
        // The pattern is bound unchanged to all three placeholders, so callers must add any % or _
        // wildcards themselves; for example, "%ahl%" matches team_name, the lowercased
        // team_name_en, or the normalized team_name containing it, and results are sorted by
        // orders.
        query.bindString(1, search);
        query.bindString(2, search);
        query.bindString(3, search);
        return new TeamPageSourceFactory(this, query);
    }
}
