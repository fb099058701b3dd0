/*
 * Clears both favorite flags of the single team whose team_id is bound, whether or not it was
 * favorited manually.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ResetTeamFavByTeamQuery extends SharedSQLiteStatement {
	public ResetTeamFavByTeamQuery(TeamDao team, RoomDatabase __db) {
		super( __db);
	}
	@Override
	public String createQuery() {
		return "update teams set is_faved=0 ,is_faved_manually=0 WHERE team_id =?";
	}
}
