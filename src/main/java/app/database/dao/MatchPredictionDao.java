/*
 * Holds the Room database and an insert adapter for match prediction rows. The constructor wires a
 * MatchPredictionInsertAdapter to that same database, so callers insert through insertAdapter.
 */
package app.database.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;

public final class MatchPredictionDao implements   MatchPredictionDaoContract{
    public final RoomDatabase database;

    /**
     * Writes use INSERT OR REPLACE, so re-inserting a prediction that conflicts on a unique key
     * overwrites the stored row.
     */
    public final EntityInsertionAdapter<MatchPredictionObject> insertAdapter;


    AtomicBoolean misLoading = new AtomicBoolean(false);
    AtomicBoolean mIsLoadingInitial = new AtomicBoolean(false);
    public MatchPredictionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MatchPredictionInsertAdapter(this, database);

    }
}
