/*
 * Supplies the NewsReactionDaoContract on each get call by asking the provided AppDatabase for
 * newsReactionDao.
 */
package app.di.providers;

import app.database.dao.NewsReactionDaoContract;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class NewsDaoProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public NewsDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        NewsReactionDaoContract dao = db.newsReactionDao();
        // A null returned by the database fails here with NullPointerException rather than at a
        // later use.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
