/*
 * Supplies the SQL for a reusable Room statement that deletes every teams row whose is_best equals
 * 1; it takes no arguments.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class TeamDeleteBestQuery extends SharedSQLiteStatement {
 public TeamDeleteBestQuery(final TeamDao teamDao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM teams WHERE is_best=1";
    return _query;
  }
}
