/*
 * Holds a Room database, an insert adapter and a shared delete statement for the
 * LeagueNotFollowing table. The constructor passes the same database to both helpers. insertAll
 * writes any number of LeagueNotFollowingObject rows in one transaction, after checking that it is
 * not on the main thread.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public final class LeagueNotFollowingDaoImpl implements LeagueNotFollowingDao {
    public LeagueNotFollowingDaoImpl(
            @NonNull final RoomDatabase __db
    ) {
        this.database = __db;

        this.insertAdapter = new LeagueNotFollowingInsertAdapter(this, __db);

        new AtomicBoolean(false);

        this.deleteQuery = new LeagueNotFollowingDeleteQuery(this, __db);
    }


    public final RoomDatabase database;

    public final EntityInsertionAdapter<LeagueNotFollowingObject> insertAdapter;

    /**
     * Reusable statement that deletes by dep_id; its SQL comes from LeagueNotFollowingDeleteQuery.
     */
    public final SharedSQLiteStatement deleteQuery;

    public void insertAll(final LeagueNotFollowingObject... objects) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // All rows commit together, and an empty varargs call commits a transaction that
            // writes nothing.
            insertAdapter.insert(objects);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }



}
