/*
 * Supplies the MatchPredictionDaoContract on each get call by asking the provided AppDatabase for
 * matchPredictionDao.
 */
package app.di.providers;

import app.database.dao.MatchPredictionDaoContract;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class PlayerDaoProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public PlayerDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        MatchPredictionDaoContract dao = db.matchPredictionDao();
        // Dagger's check throws NullPointerException if the database returned null, so a missing
        // DAO is caught here.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
