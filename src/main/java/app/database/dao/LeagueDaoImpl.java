/*
 * Writes league rows to the leagues table of a Room database. insertLeagues sends a whole list
 * through LeagueInsertAdapter inside one transaction. deleteIgnoredLeagues builds a NOT IN
 * statement from a list of dep_id values and runs it in its own transaction. Both methods call
 * assertNotMainThread first.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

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

    /** Inserts the leagues in one transaction (the adapter's conflict strategy applies). */
    public void insertLeagues(java.util.List<LeagueRoomObject> leagues) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any element fails, the batch is rolled
            // back by endTransaction.
            insertAdapter.insert(leagues);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the stored leagues whose dep_id is not among the given ids. */
    public void deleteIgnoredLeagues(java.util.List<Integer> depIds) {
        // Appends one placeholder per id; for ids [3, 7, 9] the SQL becomes DELETE FROM leagues
        // WHERE dep_id NOT IN (?,?,?).
        StringBuilder sql = new StringBuilder("DELETE FROM leagues WHERE dep_id NOT IN (");
        for (int i = 0; i < depIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        for (int i = 0; i < depIds.size(); i++) {
            // Statement positions are 1-based, so the id at list index i binds to position i + 1;
            // for [3, 7, 9], 7 goes to position 2.
            statement.bindLong(i + 1, depIds.get(i));
        }
        database.beginTransaction();
        try {
            // Runs inside the transaction so the delete commits only if setTransactionSuccessful
            // is reached.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }



}
