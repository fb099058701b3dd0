/*
 * Obtains the team DAO from the AppDatabase supplied by databaseProvider and rejects a null DAO.
 */
package app.di.providers;

import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;

import app.database.dao.TeamDaoContract;
import dagger.internal.Preconditions;

public final class DaoProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<AppDatabase> databaseProvider;

  public DaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AppDatabase database = databaseProvider.get();
    module.getClass();
    TeamDaoContract dao = database.teamDao();
    // Throws NullPointerException if teamDao() returned null, so this provider never hands out a
    // null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
