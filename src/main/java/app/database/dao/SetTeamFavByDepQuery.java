/*
 * Marks every team of the bound dep_id as favorite, except rows already favorited manually, which
 * keep their flags.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SetTeamFavByDepQuery extends SharedSQLiteStatement {
	public SetTeamFavByDepQuery(TeamDao team, RoomDatabase __db) {
		super( __db);
	}
	@Override
	public String createQuery() {
		return "update teams set is_faved=1 ,is_faved_manually=0 WHERE dep_id =? and is_faved_manually=0";
	}
}
