/*
 * Maps a TeamObject onto an UPDATE OR ABORT that rewrites all twelve columns of the teams row with
 * the same team_id. Positions 1 to 12 follow the SET list, and position 13 is the WHERE key. A
 * constraint failure aborts the statement.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamUpdateAdapter extends EntityDeletionOrUpdateAdapter<TeamObject> {
    public TeamUpdateAdapter(final TeamDao teamDao, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `teams` SET `team_id` = ?,`team_name` = ?,`team_name_en` = ?,`team_logo` = ?,`dep_id` = ?,`is_faved` = ?,`is_faved_manually` = ?,`is_best` = ?,`has_standings` = ?,`has_players` = ?,`orders` = ?,`topic` = ? WHERE `team_id` = ?";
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
        // team_logo is read from the field, not through a getter, the same way TeamInsertAdapter
        // reads it.
        if (value.team_logo == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.team_logo);
        }
        // Numeric columns are bound without null checks, so this update never writes NULL into
        // them.
        stmt.bindLong(5, value.getDep_id());
        stmt.bindLong(6, value.getIs_faved());
        stmt.bindLong(7, value.getIs_faved_manually());
        stmt.bindLong(8, value.getIs_best());
        stmt.bindLong(9, value.getHas_standings());
        stmt.bindLong(10, value.getHas_players());
        stmt.bindLong(11, value.getOrders());
        // A missing topic is written as SQL NULL, so an update with a null topic clears any stored
        // topic.
        if (value.getTopic() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getTopic());
        }
        // The key at position 13 reuses the team_id bound at position 1, so team_id never changes
        // through this adapter, and an object whose id has no row updates nothing.
        stmt.bindLong(13, value.getTeam_id());
    }
  }
