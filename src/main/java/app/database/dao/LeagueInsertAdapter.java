/*
 * Maps a LeagueRoomObject onto an INSERT OR REPLACE into the leagues table, binding six values in
 * the order of the column list. A row that conflicts is replaced as a whole.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeagueInsertAdapter extends EntityInsertionAdapter<LeagueRoomObject> {
    public LeagueInsertAdapter(final LeagueDaoImpl leagueDaoImpl, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `leagues` (`dep_id`,`dep_name`,`dep_name_en`,`dep_logo`,`has_standings`,`has_players`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final LeagueRoomObject value) {
        // dep_id is bound as a number at position 1 without a null check.
        stmt.bindLong(1, value.getDep_id());
        // Each text column binds SQL NULL when its getter returns null, because bindString does
        // not accept a null value.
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
        if (value.getDep_logo() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDep_logo());
        }
        // The two flags are bound as integers exactly as the getters return them, so they are
        // never stored as NULL by this adapter.
        stmt.bindLong(5, value.getHas_standings());
        stmt.bindLong(6, value.getHas_players());
    }
  }
