/*
 * Supplies the LeagueNotFollowingDao on each get call by asking the provided AppDatabase for
 * leagueFollowingDao.
 */
package app.di.providers;

import app.database.dao.LeagueNotFollowingDao;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class LeagueDaoProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public LeagueDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        LeagueNotFollowingDao dao = db.leagueFollowingDao();
        // Throws NullPointerException here if the database handed back null, instead of letting a
        // null DAO reach its users.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
