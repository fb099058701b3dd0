package app.firebase;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

import app.database.dao.TeamDao;
import app.database.dao.TeamPageSourceFactoryAlt2;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Maps a search string to paged team LiveData, with a new LiveData built on every call to apply.
 */
public final class FavoriteTeamsPagingFunction implements x.c.a.c.a {
    public final TeamRepository repository;
    public final x.x.q pagingConfig;

    public FavoriteTeamsPagingFunction(TeamRepository repository, x.x.q pagingConfig) {
        this.repository = repository;
        this.pagingConfig = pagingConfig;
    }

    @Override
    public final Object apply(Object input) {
        TeamRepository repository = this.repository;
        x.x.q config = this.pagingConfig;
        String currentInput = (String) input;
        LiveData liveData;
        // Null, empty and "%%" fall back to is_faved=1 teams ordered by orders. A real search
        // string goes only to searchTeams, so the is_faved filter is not applied there.
        if (currentInput != null && !currentInput.equals("") && !currentInput.equals("%%")) {
            timber.log.Timber.d("CURRENTINPUT: " + currentInput);
            x.x.i<Integer, TeamObject> searchFactory = ((TeamDao) repository.teamDao).searchTeams(currentInput);
            // A null config fails here, when apply runs, and not at construction.
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor callbackExecutor = x.c.a.a.c.d;
            Executor backgroundExecutor = x.c.a.a.c.e;
            liveData = new x.x.n(backgroundExecutor, null, searchFactory, config, callbackExecutor, backgroundExecutor).b;
        } else {
            TeamDao teamDao = (TeamDao) repository.teamDao;
            x.z.t query = x.z.t.g("SELECT * FROM teams where is_faved=1 order by orders", 0);
            TeamPageSourceFactoryAlt2 factory = new TeamPageSourceFactoryAlt2(teamDao, query);
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor callbackExecutor = x.c.a.a.c.d;
            Executor backgroundExecutor = x.c.a.a.c.e;
            liveData = new x.x.n(backgroundExecutor, null, factory, config, callbackExecutor, backgroundExecutor).b;
        }

        return liveData;
    }
}
