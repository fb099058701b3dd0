/*
 * Supplies the SQL for a reusable Room statement that sets both favourite flags to 1 and replaces
 * the topic; topic binds at position 1 and team_id at position 2.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class TeamTopicUpdateQuery extends SharedSQLiteStatement {
 public TeamTopicUpdateQuery(final TeamDao teamDao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "update teams set is_faved=1 ,is_faved_manually=1,topic=? WHERE team_id =?";
    return _query;
  }
}
