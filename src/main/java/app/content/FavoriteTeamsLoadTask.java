/*
 * Loads every team row flagged is_faved=1 from the Room database into TeamObject instances on a
 * background thread. doInBackground reaches the DAO through the FavoriteTeamsSync's team
 * repository and runs a raw Room query through DBUtil. It maps each column by name and returns the
 * list as the task result, closing the cursor and releasing the pooled query in a finally block.
 */
package app.content;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.database.dao.TeamDao;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class FavoriteTeamsLoadTask extends AsyncTask<Void, Void, List<TeamObject>> {
    public final FavoriteTeamsSync loader;

    public FavoriteTeamsLoadTask(FavoriteTeamsSync loader, TeamsResultObserverBase observer) {
        this.loader = loader;
    }

    @Override
    public List<TeamObject> doInBackground(Void... voids) {
        // The cast expects the repository's teamDao field to hold a TeamDao; any other type throws
        // ClassCastException before the query is acquired.
        TeamDao dao = (TeamDao) loader.teamDao.teamDao;
        // acquire with 0 bind arguments takes a query object from Room's pool; the release in the
        // finally returns it, once per acquire.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM teams where is_faved=1 ", 0);
        // Room throws here when called on the main thread, so doInBackground must not be invoked
        // directly from the UI.
        dao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        List<TeamObject> list;
        try {
            // Indexes are resolved once before the loop; a missing column throws
            // IllegalArgumentException, and the finally still closes the cursor.
            int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int teamNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name_en");
            int teamLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_logo");
            int depIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dep_id");
            int isFavedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_faved");
            int isFavedManuallyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_faved_manually");
            int isBestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_best");
            int hasStandingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_standings");
            int hasPlayersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_players");
            int ordersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orders");
            int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            // Presized to the row count; an empty result yields an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TeamObject team = new TeamObject();
                team.setTeam_id(cursor.getInt(teamIdIndex));
                team.setTeam_name(cursor.getString(teamNameIndex));
                team.setTeam_name_en(cursor.getString(teamNameEnIndex));
                team.team_logo = cursor.getString(teamLogoIndex);
                team.setDep_id(cursor.getInt(depIdIndex));
                // Flags are stored as integers, so is_faved is 1 for every row here because of the
                // WHERE clause.
                team.setIs_faved(cursor.getInt(isFavedIndex));
                team.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                team.setIs_best(cursor.getInt(isBestIndex));
                team.setHas_standings(cursor.getInt(hasStandingsIndex));
                team.setHas_players(cursor.getInt(hasPlayersIndex));
                team.setOrders(cursor.getInt(ordersIndex));
                team.setTopic(cursor.getString(topicIndex));
                list.add(team);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
