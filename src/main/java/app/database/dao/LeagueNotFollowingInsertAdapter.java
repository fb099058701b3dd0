/*
 * Maps a LeagueNotFollowingObject onto an INSERT OR REPLACE into LeagueNotFollowing, binding
 * dep_id and the two name columns in the order of the column list.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public class LeagueNotFollowingInsertAdapter extends EntityInsertionAdapter<LeagueNotFollowingObject> {
    public LeagueNotFollowingInsertAdapter(final LeagueNotFollowingDaoImpl leagueNotFollowingDaoImpl, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `LeagueNotFollowing` (`dep_id`,`dep_name`,`dep_name_en`) VALUES (?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final LeagueNotFollowingObject value) {
        // dep_id is bound as a number at position 1, matching the first column in the list.
        stmt.bindLong(1, value.getDep_id());
        // A null name is bound as SQL NULL through bindNull, because bindString does not accept a
        // null value.
        if (value.getDep_name() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDep_name());
        }
        if (value.getDep_name_en() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDep_name_en());
        }
    }
  }
