package app.di.providers;

import app.database.dao.MatchPredictionDaoContract;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;

public final class PlayerDaoProvider implements f0.a.a {

    public final AppModule module;
    public final f0.a.a<AppDatabase> databaseProvider;

    public PlayerDaoProvider(AppModule module, f0.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Supplies the MatchPredictionDaoContract, obtained from newsReactionDao() on the database
     * after the module null check.
     */
    @Override
    public Object get() {
        AppModule module = this.module;
        AppDatabase db = this.databaseProvider.get();
        Objects.requireNonNull(module);
        MatchPredictionDaoContract dao = db.newsReactionDao();
        a0.a.a.k(dao);
        return dao;
    }
}
