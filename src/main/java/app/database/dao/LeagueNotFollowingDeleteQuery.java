/*
 * Supplies the SQL for a shared, reusable Room statement that deletes leaguenotfollowing rows by
 * dep_id; the caller binds dep_id at position 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class LeagueNotFollowingDeleteQuery extends SharedSQLiteStatement {
 public LeagueNotFollowingDeleteQuery(final LeagueNotFollowingDaoImpl leagueNotFollowingDaoImpl,
       final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "delete FROM leaguenotfollowing where dep_id=?";
    return _query;
  }
}
