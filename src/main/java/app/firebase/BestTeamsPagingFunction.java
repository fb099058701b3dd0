/*
 * Turns a search string into LiveData of a paged team list. A real term pages through the DAO's
 * searchTeams source, while null, empty or "%%" pages through teams with is_best=1 in orders
 * order. Pages are fetched on Room's IO executor with the config given at construction.
 */
package app.firebase;

import androidx.lifecycle.LiveData;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import app.database.dao.TeamDao;
import app.database.dao.TeamPageSourceFactory;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public final class BestTeamsPagingFunction implements androidx.arch.core.util.Function {
    public final TeamRepository repository;
    public final PagedList.Config pagingConfig;

    public BestTeamsPagingFunction(TeamRepository repository, PagedList.Config pagingConfig) {
        this.repository = repository;
        this.pagingConfig = pagingConfig;
    }

    /**
     * The input must be a String or null, or the cast throws ClassCastException; each call builds
     * a new LiveData over a new data source.
     */
    @Override
    public final Object apply(Object input) {
        TeamRepository repository = this.repository;
        PagedList.Config config = this.pagingConfig;
        String currentInput = (String) input;
        LiveData liveData;
        // For example "" and "%%" both select the is_best list, while "%fc%" is passed to
        // searchTeams as it is.
        if (currentInput != null && !currentInput.equals("") && !currentInput.equals("%%")) {
            timber.log.Timber.d("CURRENTINPUT: " + currentInput);
            DataSource.Factory<Integer, TeamObject> searchFactory = ((TeamDao) repository.teamDao).searchTeams(currentInput);
            // A null config throws IllegalArgumentException before anything is built, in either
            // branch.
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor callbackExecutor = ArchTaskExecutor.getMainThreadExecutor();
            Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
            // Only the fetch executor is set, so page queries run on ArchTaskExecutor's IO pool
            // rather than on the caller's thread.
            liveData = new LivePagedListBuilder<>(searchFactory, config).setFetchExecutor(backgroundExecutor).build();
        } else {
            TeamDao teamDao = (TeamDao) repository.teamDao;
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM teams where is_best=1 order by orders", 0);
            TeamPageSourceFactory factory = new TeamPageSourceFactory(teamDao, query);
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor callbackExecutor = ArchTaskExecutor.getMainThreadExecutor();
            Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
            liveData = new LivePagedListBuilder<>(factory, config).setFetchExecutor(backgroundExecutor).build();
        }

        return liveData;
    }
}
