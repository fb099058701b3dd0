/*
 * Turns cursor rows from the teams table into TeamObject instances. The constructor passes the
 * database, query, transaction flag and table names straight to its superclass. e(Cursor) then
 * reads twelve columns from each row and returns them as a list in cursor order.
 * TeamDataSourceFactory creates this mapper with the teams table and inTransaction false.
 */
package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import x.p.a;
import x.z.d0.b;
import x.z.p;
import x.z.t;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamCursorMapper extends b<TeamObject> {
    public TeamCursorMapper(TeamDataSourceFactory team, p __db, t sqLiteQuery, boolean inTransaction, String... tableNames) {
        super( __db,sqLiteQuery,inTransaction, tableNames);
    }

    @Override
    public List<TeamObject> e(Cursor __cursor) {
        // The twelve values computed here serve as cursor column positions in every getter below,
        // so they are computed once rather than for each row.
        final int _cursorIndexOfTeamId = a.k(__cursor, "team_id");
        final int _cursorIndexOfTeamName = a.k(__cursor, "team_name");
        final int _cursorIndexOfTeamNameEn = a.k(__cursor, "team_name_en");
        final int _cursorIndexOfTeamLogo = a.k(__cursor, "team_logo");
        final int _cursorIndexOfDepId = a.k(__cursor, "dep_id");
        final int _cursorIndexOfIsFaved = a.k(__cursor, "is_faved");
        final int _cursorIndexOfIsFavedManually = a.k(__cursor, "is_faved_manually");
        final int _cursorIndexOfIsBest = a.k(__cursor, "is_best");
        final int _cursorIndexOfHasStandings = a.k(__cursor, "has_standings");
        final int _cursorIndexOfHasPlayers = a.k(__cursor, "has_players");
        final int _cursorIndexOfOrders = a.k(__cursor, "orders");
        final int _cursorIndexOfTopic = a.k(__cursor, "topic");

        // The list is sized up front to the cursor's row count, and moveToNext adds one TeamObject
        // per remaining row; an empty cursor yields an empty list.
        final List<TeamObject> __result = new ArrayList<TeamObject>(__cursor.getCount());
        while(__cursor.moveToNext()) {
            final TeamObject _item;
            _item = new TeamObject();
            _item.setTeam_id(__cursor.getInt(_cursorIndexOfTeamId));
            _item.setTeam_name(__cursor.getString(_cursorIndexOfTeamName));
            _item.setTeam_name_en(__cursor.getString(_cursorIndexOfTeamNameEn));
             // team_logo is assigned straight to the field, while every other column goes through
             // a setter.
             _item.team_logo= __cursor.getString(_cursorIndexOfTeamLogo);
            _item.setDep_id(__cursor.getInt(_cursorIndexOfDepId));
            _item.setIs_faved(__cursor.getInt(_cursorIndexOfIsFaved));
            _item.setIs_faved_manually(__cursor.getInt(_cursorIndexOfIsFavedManually));
            _item.setIs_best(__cursor.getInt(_cursorIndexOfIsBest));
            _item.setHas_standings(__cursor.getInt(_cursorIndexOfHasStandings));
            _item.setHas_players(__cursor.getInt(_cursorIndexOfHasPlayers));
            _item.setOrders(__cursor.getInt(_cursorIndexOfOrders));
            _item.setTopic(__cursor.getString(_cursorIndexOfTopic));
            __result.add(_item);
        }
        return __result;
    }
}
