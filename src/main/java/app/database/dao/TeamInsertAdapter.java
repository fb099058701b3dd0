/*
 * Maps a TeamObject onto an INSERT OR REPLACE into teams, binding twelve values in the order of
 * the column list. Any row that conflicts is replaced as a whole, including its favourite flags
 * and topic.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamInsertAdapter extends EntityInsertionAdapter<TeamObject> {
    public TeamInsertAdapter(final TeamDao teamDao, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `teams` (`team_id`,`team_name`,`team_name_en`,`team_logo`,`dep_id`,`is_faved`,`is_faved_manually`,`is_best`,`has_standings`,`has_players`,`orders`,`topic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final TeamObject value) {
        stmt.bindLong(1, value.getTeam_id());
        if (value.getTeam_name() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTeam_name());
        }
        if (value.getTeam_name_en() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTeam_name_en());
        }
        // team_logo is read from the field, not through a getter, which matches how the page
        // sources write it back.
        if (value.team_logo == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.team_logo);
        }
        // Positions 5 to 11 are numeric and bound without null checks, so this adapter never
        // stores NULL in them.
        stmt.bindLong(5, value.getDep_id());
        stmt.bindLong(6, value.getIs_faved());
        stmt.bindLong(7, value.getIs_faved_manually());
        stmt.bindLong(8, value.getIs_best());
        stmt.bindLong(9, value.getHas_standings());
        stmt.bindLong(10, value.getHas_players());
        stmt.bindLong(11, value.getOrders());
        // topic, like the three text columns above, becomes SQL NULL when the getter returns null,
        // because bindString does not accept null.
        if (value.getTopic() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getTopic());
        }
    }
  }
