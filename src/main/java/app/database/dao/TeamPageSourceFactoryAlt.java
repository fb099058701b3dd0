/*
 * Paging factory that builds a new TeamPageSourceAlt over teams on each create call. Every source
 * reuses the one stored query and the dao's database field.
 */
package app.database.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamPageSourceFactoryAlt extends DataSource.Factory<Integer, TeamObject> {
    public final TeamDao database;
    public final RoomSQLiteQuery query;

    public TeamPageSourceFactoryAlt(TeamDao dao, RoomSQLiteQuery query) {
        this.database = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, TeamObject> create() {
        // The paging library calls create again after each invalidation, so the same query object
        // serves every new source.
        return new TeamPageSourceAlt(this,database.database, query, false, "teams");

    }
}
