/*
 * Keeps a TeamDao and a query. Each call to a() builds a fresh TeamCursorMapper over the dao's
 * database and that query, passing the table name teams and inTransaction false.
 */
package app.database.dao;

import x.x.i;
import x.x.l;
import x.z.t;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public  class TeamDataSourceFactory extends i<Integer, TeamObject> {
    public final TeamDao teamDao;
    public final t query;

    public TeamDataSourceFactory(TeamDao team, t query) {
        super();
        this.teamDao = team;
        this.query = query;
    }
    @Override
    public l<Integer, TeamObject> a() {
        l ps = new TeamCursorMapper(this,
                teamDao.database,
                query, false, "teams");
        return ps;
    }
}
