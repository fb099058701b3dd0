/*
 * Supplies the CommentsReactionDao by asking the provided AppDatabase for commentReactionDao on
 * each get call.
 */
package app.di.providers;

import app.database.dao.CommentsReactionDao;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class DatabaseDaoProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public DatabaseDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        CommentsReactionDao dao = db.commentReactionDao();
        // Dagger's check throws NullPointerException if the database returned null, so a missing
        // DAO fails here rather than at a later use.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
