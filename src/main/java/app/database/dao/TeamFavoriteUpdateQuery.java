/*
 * Supplies the SQL for a reusable Room statement that sets is_faved and is_faved_manually to 1 for
 * the team_id bound at position 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class TeamFavoriteUpdateQuery extends SharedSQLiteStatement {
 public TeamFavoriteUpdateQuery(final TeamDao teamDao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "update teams set is_faved=1 ,is_faved_manually=1 WHERE team_id =?";
    return _query;
  }
}
