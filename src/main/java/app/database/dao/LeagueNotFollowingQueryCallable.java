/*
 * Runs a prepared Room query against the database held by a LeagueNotFollowingDaoImpl and turns
 * every result row into a LeagueNotFollowingObject. The caller supplies the query, and its results
 * must include the dep_id, dep_name and dep_name_en columns. Each call opens and closes its own
 * cursor while keeping the query. The query is released only when this object is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public class LeagueNotFollowingQueryCallable implements Callable<List<LeagueNotFollowingObject>> {

    public final LeagueNotFollowingDaoImpl database;
    public final RoomSQLiteQuery query;
    public LeagueNotFollowingQueryCallable(LeagueNotFollowingDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }
    @Override
    public List<LeagueNotFollowingObject> call() throws Exception {
        // Reads the RoomDatabase through the DAO's public database field.
        final Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Column positions are resolved by name before any row is read, so a missing column
            // throws at once.
            final int _cursorIndexOfDepId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            final int _cursorIndexOfDepName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_name");
            final int _cursorIndexOfDepNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dep_name_en");
            // Sized to the row count; an empty result gives an empty list, never null.
            final List<LeagueNotFollowingObject> _result = new ArrayList<LeagueNotFollowingObject>(cursor.getCount());
            while (cursor.moveToNext()) {
                final LeagueNotFollowingObject _item;
                _item = new LeagueNotFollowingObject();
                final int _tmpDep_id;
                _tmpDep_id = cursor.getInt(_cursorIndexOfDepId);
                _item.setDep_id(_tmpDep_id);
                final String _tmpDep_name;
                _tmpDep_name = cursor.getString(_cursorIndexOfDepName);
                _item.setDep_name(_tmpDep_name);
                final String _tmpDep_name_en;
                _tmpDep_name_en = cursor.getString(_cursorIndexOfDepNameEn);
                _item.setDep_name_en(_tmpDep_name_en);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // call never releases the query, so the same callable can run it more than once; release
        // happens only when the garbage collector finalizes this object.
        query.release();
    }
}
