/*
 * Sets topic on one team row; bind the new topic first and the team_id second, to match
 * placeholder order.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateTeamTopicQuery extends SharedSQLiteStatement {
public UpdateTeamTopicQuery(TeamDao team, RoomDatabase __db) {
	super( __db);
}
@Override
public String createQuery() {
	return "update teams set topic=? WHERE team_id =?";
}
}
