/*
 * Supplies the SQL for a reusable Room statement that deletes every teams row whose is_best equals
 * 0; rows with other values remain.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class TeamDeleteNotBestQuery extends SharedSQLiteStatement {
 public TeamDeleteNotBestQuery(final TeamDao teamDao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM teams WHERE is_best=0";
    return _query;
  }
}
