/*
 * Turns a search string into LiveData of a paged team list. A real term pages through the DAO's
 * searchTeams source, while null, empty or "%%" pages through every row of teams in orders order.
 * Pages are fetched on Room's IO executor with the config given at construction.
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

public final class TeamPagingFunction implements androidx.arch.core.util.Function {
    public final TeamRepository repository;
    public final PagedList.Config pagingConfig;

    public TeamPagingFunction(TeamRepository repository, PagedList.Config pagingConfig) {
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
        // Every input, null included, is logged before branching; the CURRENTINPUT line below is
        // logged only for a real search term.
        timber.log.Timber.d("getAllTeams: " + currentInput);
        LiveData liveData;
        // For example "" and "%%" both select the unfiltered list, while "%fc%" is passed to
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
            // Only the fetch executor is set, so page queries run on ArchTaskExecutor's IO pool.
            liveData = new LivePagedListBuilder<>(searchFactory, config).setFetchExecutor(backgroundExecutor).build();
        } else {
            TeamDao teamDao = (TeamDao) repository.teamDao;
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM teams order by orders", 0);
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
