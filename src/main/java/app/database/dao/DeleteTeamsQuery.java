/*
 * Holds a parameterless Room statement that deletes every teams row whose team_name is the literal
 * text '1'.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteTeamsQuery extends SharedSQLiteStatement {
	public DeleteTeamsQuery(TeamDao team, RoomDatabase __db) {
		super( __db);
	}
	@Override
	public String createQuery() {
		return "DELETE FROM teams WHERE team_name='1'";
	}
}
