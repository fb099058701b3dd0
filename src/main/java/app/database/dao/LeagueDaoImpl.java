package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

/**
 * Exposes only the database and the league insert adapter as public fields; it has no query
 * methods.
 */
public final class LeagueDaoImpl implements LeagueDao {
    public LeagueDaoImpl(
            @NonNull final RoomDatabase __db
    ) {
        this.database = __db;

        this.insertAdapter = new LeagueInsertAdapter(this, __db);

        new AtomicBoolean(false);
    }


    public final RoomDatabase database;

    public final EntityInsertionAdapter<LeagueRoomObject> insertAdapter;



}
