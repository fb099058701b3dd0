/*
 * Builds the paged team lists for the favourites screens and deletes test teams from the local
 * database. Each list getter wraps one MutableLiveData trigger on the TeamProfileViewModel in
 * switchMap with a paging function. It then posts an empty string to that trigger, so the function
 * runs and produces the first PagedList. The three getters use different triggers (statusLiveData,
 * titleLiveData and subtitleLiveData), so posting to one does not reload the others. The other
 * public fields are screen state and fragment references that callers set directly.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.firebase.AppPreferences;
import app.firebase.BestTeamsPagingFunction;
import app.firebase.FavoriteTeamsPagingFunction;
import app.firebase.TeamPagingFunction;
import app.firebase.TeamRepository;
import app.database.dao.TeamDao;
import app.favorite.teams.ui.FavoriteListFragment;
import app.favorite.teams.ui.FavoriteSearchFragment;
import app.favorite.teams.ui.TeamProfileViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public class FavoriteTeamsViewModel extends androidx.lifecycle.ViewModel {
    public TeamProfileViewModel repository;
    public boolean isLoading;
    // Whether the favourites changed on this visit (MainActivity's back handling reads it).
    public boolean changed;
    public boolean isFirstLoad = true;
    public FavoriteSearchFragment teamsFilter;
    public FavoriteAllFragment fragment;
    public FavoriteListFragment teamsRepository;

    public FavoriteTeamsViewModel(TeamProfileViewModel repository) {
        this.repository = repository;
    }

    /**
     * Every call creates a new switchMap LiveData on the same trigger and posts to it. Any
     * LiveData returned by an earlier call that is still observed therefore reloads as well.
     */
    public LiveData<androidx.paging.PagedList<TeamObject>> getPopularTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        androidx.paging.PagedList.Config config = repository.config;
        androidx.lifecycle.MutableLiveData liveData = repository.statusLiveData;
        LiveData data = androidx.lifecycle.Transformations.switchMap(liveData, new FavoriteTeamsPagingFunction(teamRepository, config));
        // The empty string only triggers the function. switchMap reacts only while the returned
        // LiveData is observed, so the first list arrives after the caller starts observing.
        repository.statusLiveData.postValue("");
        return data;
    }

    public LiveData<androidx.paging.PagedList<TeamObject>> getFavoriteTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        androidx.paging.PagedList.Config config = repository.config;
        androidx.lifecycle.MutableLiveData liveData = repository.titleLiveData;
        // Same pattern as getPopularTeams, driven by titleLiveData and TeamPagingFunction.
        LiveData data = androidx.lifecycle.Transformations.switchMap(liveData, new TeamPagingFunction(teamRepository, config));
        repository.titleLiveData.postValue("");
        return data;
    }

    public LiveData<androidx.paging.PagedList<TeamObject>> getNotFavoriteTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        androidx.paging.PagedList.Config config = repository.config;
        androidx.lifecycle.MutableLiveData liveData = repository.subtitleLiveData;
        // Same pattern, driven by subtitleLiveData and BestTeamsPagingFunction.
        LiveData data = androidx.lifecycle.Transformations.switchMap(liveData, new BestTeamsPagingFunction(teamRepository, config));
        repository.subtitleLiveData.postValue("");
        return data;
    }

    /**
     * The RemoveTestTeams flag defaults to true, so this runs the delete on every call until one
     * delete removes at least one row. The delete runs synchronously on the calling thread.
     */
    public void removeTestTeams() {
        final TeamProfileViewModel repository = this.repository;
        if (repository.settings.prefs.getBoolean("RemoveTestTeams", true)) {
            // Runs the DAO's delete statement in a transaction, then releases the shared statement
            final TeamDao teamDao = (TeamDao) repository.repository.teamDao;
            teamDao.database.assertNotSuspendingTransaction();
            // The shared statement taken here is released on both the success path and the failure
            // path below.
            androidx.sqlite.db.SupportSQLiteStatement statement = teamDao.deleteTeamsQuery.acquire();
            teamDao.database.beginTransaction();
            int teamsCount;
            try {
                teamsCount = statement.executeUpdateDelete();
                teamDao.database.setTransactionSuccessful();
            } catch (Throwable error) {
                teamDao.database.endTransaction();
                teamDao.deleteTeamsQuery.release(statement);
                throw error;
            }
            teamDao.database.endTransaction();
            androidx.room.SharedSQLiteStatement sharedStatement = teamDao.deleteTeamsQuery;
            sharedStatement.release(statement);
            // Example: a delete of 3 rows sets the flag to false, and later calls skip the
            // database. A delete of 0 rows leaves the flag true, so the next call tries again.
            if (teamsCount > 0) {
                final AppPreferences settings = repository.settings;
                settings.editor.putBoolean("RemoveTestTeams", false);
                settings.editor.commit();
            }
        }
    }
}
