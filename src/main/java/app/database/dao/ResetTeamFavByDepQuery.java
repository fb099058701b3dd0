/*
 * Clears is_faved for teams of the bound dep_id but skips rows whose is_faved_manually is set, so
 * manual favorites stay as they are.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ResetTeamFavByDepQuery extends SharedSQLiteStatement {
	public ResetTeamFavByDepQuery(TeamDao team, RoomDatabase __db) {
		super( __db);
	}
	@Override
	public String createQuery() {
		return "update teams set is_faved=0 ,is_faved_manually=0 WHERE dep_id =? and is_faved_manually=0";
	}
}
