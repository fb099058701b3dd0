/*
 * Supplies the LeagueDao on each get call by asking the provided AppDatabase for leagueDao.
 */
package app.di.providers;

import app.database.dao.LeagueDao;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class LeagueDaoProviderFactory implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public LeagueDaoProviderFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        LeagueDao dao = db.leagueDao();
        // Dagger's check turns a null DAO from the database into an immediate NullPointerException
        // at this point.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
