/*
 * Feeds pages of TeamObject rows to the paging library. TeamPageSourceFactory builds a new
 * instance each time its create method runs. The LimitOffsetDataSource base runs the caller's
 * query with a limit and offset for each page and passes the resulting cursor to convertRows. The
 * tables argument names the tables the base class watches, so a change to teams invalidates the
 * source. convertRows resolves each column position by name once per page, then builds one
 * TeamObject per row from all twelve columns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Limit/offset data source over the teams table that maps each row to a TeamObject.
 */

public class TeamPageSource extends LimitOffsetDataSource<TeamObject> {
    /**
     * inTransaction and tables are passed straight to LimitOffsetDataSource, which uses them when
     * it runs its count and page queries and when it watches for table changes.
     */
    public TeamPageSource(TeamPageSourceFactory sourceFactory, RoomDatabase database, RoomSQLiteQuery statement, boolean inTransaction, String... tables) {
        super(database, statement, inTransaction, tables);
    }

    @Override
    public List<TeamObject> convertRows(Cursor cursor) {
        // Positions are looked up by column name, so the query's column order does not matter; if
        // a column is missing, the call throws before any row is read.
        final int _cursorIndexOfTeamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
        final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
        final int _cursorIndexOfTeamNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
        final int _cursorIndexOfTeamLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
        final int _cursorIndexOfDepId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
        final int _cursorIndexOfIsFaved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
        final int _cursorIndexOfIsFavedManually = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
        final int _cursorIndexOfIsBest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
        final int _cursorIndexOfHasStandings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
        final int _cursorIndexOfHasPlayers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
        final int _cursorIndexOfOrders = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orders");
        final int _cursorIndexOfTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
        // Capacity is the page's row count, so an empty page yields an empty list rather than
        // null.
        final List<TeamObject> _result = new ArrayList<TeamObject>(cursor.getCount());
        // moveToNext advances one row per pass and returns false after the last row, ending the
        // loop.
        while (cursor.moveToNext()) {
            final TeamObject _item;
            _item = new TeamObject();
            final int _tmpTeam_id;
            _tmpTeam_id = cursor.getInt(_cursorIndexOfTeamId);
            _item.setTeam_id(_tmpTeam_id);
            final String _tmpTeam_name;
            // Text columns are read with getString and passed to the setter unchanged, including
            // null values.
            _tmpTeam_name = cursor.getString(_cursorIndexOfTeamName);
            _item.setTeam_name(_tmpTeam_name);
            final String _tmpTeam_name_en;
            _tmpTeam_name_en = cursor.getString(_cursorIndexOfTeamNameEn);
            _item.setTeam_name_en(_tmpTeam_name_en);
            final String _tmpTeam_logo;
            _tmpTeam_logo = cursor.getString(_cursorIndexOfTeamLogo);
            // team_logo is assigned to the field directly, matching how TeamInsertAdapter and
            // TeamUpdateAdapter read it.
            _item.team_logo = _tmpTeam_logo;
            final int _tmpDep_id;
            _tmpDep_id = cursor.getInt(_cursorIndexOfDepId);
            _item.setDep_id(_tmpDep_id);
            final int _tmpIs_faved;
            _tmpIs_faved = cursor.getInt(_cursorIndexOfIsFaved);
            _item.setIs_faved(_tmpIs_faved);
            final int _tmpIs_faved_manually;
            _tmpIs_faved_manually = cursor.getInt(_cursorIndexOfIsFavedManually);
            _item.setIs_faved_manually(_tmpIs_faved_manually);
            final int _tmpIs_best;
            _tmpIs_best = cursor.getInt(_cursorIndexOfIsBest);
            _item.setIs_best(_tmpIs_best);
            final int _tmpHas_standings;
            _tmpHas_standings = cursor.getInt(_cursorIndexOfHasStandings);
            _item.setHas_standings(_tmpHas_standings);
            final int _tmpHas_players;
            _tmpHas_players = cursor.getInt(_cursorIndexOfHasPlayers);
            _item.setHas_players(_tmpHas_players);
            final int _tmpOrders;
            _tmpOrders = cursor.getInt(_cursorIndexOfOrders);
            _item.setOrders(_tmpOrders);
            final String _tmpTopic;
            _tmpTopic = cursor.getString(_cursorIndexOfTopic);
            _item.setTopic(_tmpTopic);
            _result.add(_item);
        }
        return _result;
    }
}
