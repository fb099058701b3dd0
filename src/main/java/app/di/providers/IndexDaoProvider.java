/*
 * Builds a new TeamRepository on each get call from a Context and six DAOs, each taken from its
 * own provider. The DAO providers are numbered 1 to 6 in the same order as TeamRepository's
 * constructor arguments after the Context. The AppModule only has to be non-null, and it is not
 * passed on.
 */
package app.di.providers;

import android.content.Context;
import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDaoContract;
import app.firebase.TeamRepository;
import java.util.Objects;

public final class IndexDaoProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LeagueNotFollowingDao> daoProvider1;
    public final javax.inject.Provider<LeagueDao> daoProvider2;
    public final javax.inject.Provider<TeamDaoContract> daoProvider3;
    public final javax.inject.Provider<NewsReactionDaoContract> daoProvider4;
    public final javax.inject.Provider<CommentsReactionDao> daoProvider5;
    public final javax.inject.Provider<MatchPredictionDaoContract> daoProvider6;

    /**
     * Holds the providers without calling them, so no DAO is fetched until get runs.
     */
    public IndexDaoProvider(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LeagueNotFollowingDao> daoProvider1, javax.inject.Provider<LeagueDao> daoProvider2, javax.inject.Provider<TeamDaoContract> daoProvider3, javax.inject.Provider<NewsReactionDaoContract> daoProvider4, javax.inject.Provider<CommentsReactionDao> daoProvider5, javax.inject.Provider<MatchPredictionDaoContract> daoProvider6) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.daoProvider1 = daoProvider1;
        this.daoProvider2 = daoProvider2;
        this.daoProvider3 = daoProvider3;
        this.daoProvider4 = daoProvider4;
        this.daoProvider5 = daoProvider5;
        this.daoProvider6 = daoProvider6;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = this.contextProvider.get();
        // All seven values are fetched in field order before the module null check. dao1 through
        // dao6 are LeagueNotFollowingDao, LeagueDao, TeamDaoContract, NewsReactionDaoContract,
        // CommentsReactionDao and MatchPredictionDaoContract.
        LeagueNotFollowingDao dao1 = this.daoProvider1.get();
        LeagueDao dao2 = this.daoProvider2.get();
        TeamDaoContract dao3 = this.daoProvider3.get();
        NewsReactionDaoContract dao4 = this.daoProvider4.get();
        CommentsReactionDao dao5 = this.daoProvider5.get();
        MatchPredictionDaoContract dao6 = this.daoProvider6.get();
        Objects.requireNonNull(module);
        return new TeamRepository(context, dao1, dao2, dao3, dao4, dao5, dao6);
    }
}
