package app.firebase;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

import app.database.dao.TeamDao;
import app.database.dao.TeamDataSourceFactory;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Maps a search string to paged team LiveData. Every call to apply builds a new LiveData, so each
 * input gets a fresh one.
 */
public final class TeamPagingFunction implements x.c.a.c.a {
    public final TeamRepository repository;
    public final x.x.q pagingConfig;

    public TeamPagingFunction(TeamRepository repository, x.x.q pagingConfig) {
        this.repository = repository;
        this.pagingConfig = pagingConfig;
    }

    @Override
    public final Object apply(Object input) {
        TeamRepository repository = this.repository;
        x.x.q config = this.pagingConfig;
        String currentInput = (String) input;
        timber.log.Timber.d("getAllTeams: " + currentInput);
        LiveData liveData;
        // Null, empty and "%%" all mean no filter and fall back to every team ordered by the
        // orders column. Any other string goes to searchTeams unchanged.
        if (currentInput != null && !currentInput.equals("") && !currentInput.equals("%%")) {
            timber.log.Timber.d("CURRENTINPUT: " + currentInput);
            x.x.i<Integer, TeamObject> searchFactory = ((TeamDao) repository.teamDao).searchTeams(currentInput);
            // A null config is caught here, when apply runs, and not in the constructor.
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor callbackExecutor = x.c.a.a.c.d;
            Executor backgroundExecutor = x.c.a.a.c.e;
            liveData = new x.x.n(backgroundExecutor, null, searchFactory, config, callbackExecutor, backgroundExecutor).b;
        } else {
            TeamDao teamDao = (TeamDao) repository.teamDao;
            x.z.t query = x.z.t.g("SELECT * FROM teams order by orders", 0);
            TeamDataSourceFactory factory = new TeamDataSourceFactory(teamDao, query);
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
