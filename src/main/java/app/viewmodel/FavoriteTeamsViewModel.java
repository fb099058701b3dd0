package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.firebase.AppPreferences;
import app.firebase.BestTeamsPagingFunction;
import app.firebase.FavoriteTeamsPagingFunction;
import app.firebase.TeamPagingFunction;
import app.data.TeamRepository;
import app.database.TeamDao_Impl;
import app.favorite.teams.ui.FavoriteListFragment;
import app.favorite.teams.ui.FavoriteSearchFragment;
import app.favorite.teams.ui.TeamProfileViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public class FavoriteTeamsViewModel extends x.s.x0 {
    public TeamProfileViewModel repository;
    public boolean isLoading;
    public boolean isFirstLoad = true;
    public FavoriteSearchFragment teamsFilter;
    public FavoriteAllFragment fragment;
    public FavoriteListFragment teamsRepository;

    public FavoriteTeamsViewModel(TeamProfileViewModel repository) {
        this.repository = repository;
    }

    /**
     * Each of the three getters pairs its own source LiveData with its own paging function. The
     * source is given "" only after the mapping is built.
     */
    public LiveData<x.x.r_2<TeamObject>> getPopularTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        x.x.q config = repository.config;
        x.s.i0_2 liveData = repository.statusLiveData;
        LiveData data = x.p.a.t(liveData, new FavoriteTeamsPagingFunction(teamRepository, config));
        repository.statusLiveData.j("");
        return data;
    }

    /**
     * Uses titleLiveData with TeamPagingFunction. Go by this pairing, not by the method name.
     */
    public LiveData<x.x.r_2<TeamObject>> getFavoriteTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        x.x.q config = repository.config;
        x.s.i0_2 liveData = repository.titleLiveData;
        LiveData data = x.p.a.t(liveData, new TeamPagingFunction(teamRepository, config));
        repository.titleLiveData.j("");
        return data;
    }

    /**
     * Uses subtitleLiveData with BestTeamsPagingFunction.
     */
    public LiveData<x.x.r_2<TeamObject>> getNotFavoriteTeams() {
        TeamProfileViewModel repository = this.repository;
        TeamRepository teamRepository = repository.repository;
        x.x.q config = repository.config;
        x.s.i0_2 liveData = repository.subtitleLiveData;
        LiveData data = x.p.a.t(liveData, new BestTeamsPagingFunction(teamRepository, config));
        repository.subtitleLiveData.j("");
        return data;
    }

    /**
     * The flag defaults to true and is cleared only when teamsCount is above zero. Until some test
     * team is deleted, the delete runs again on every call.
     */
    public void removeTestTeams() {
        final TeamProfileViewModel repository = this.repository;
        if (repository.settings.prefs.getBoolean("RemoveTestTeams", true)) {
            // Runs the DAO's delete statement in a transaction, then releases the shared statement
            final TeamDao_Impl teamDao = (TeamDao_Impl) repository.repository.teamDao;
            teamDao.database.b();
            x.b0.a.f.i statement = teamDao.deleteTestTeamsStatement.a();
            teamDao.database.c();
            int teamsCount;
            try {
                teamsCount = statement.e();
                teamDao.database.l();
            } catch (Throwable error) {
                // On failure, g() and c(statement) still run before the error propagates. The
                // preference flag is left unchanged.
                teamDao.database.g();
                teamDao.deleteTestTeamsStatement.c(statement);
                throw error;
            }
            teamDao.database.g();
            x.z.z_2 sharedStatement = teamDao.deleteTestTeamsStatement;
            // Only the shared instance has its flag reset. A statement that is not the shared one
            // is left as it is.
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
            // A count of zero keeps the flag true, so the delete is retried on the next call.
            if (teamsCount > 0) {
                final AppPreferences settings = repository.settings;
                settings.editor.putBoolean("RemoveTestTeams", false);
                settings.editor.commit();
            }
        }
    }
}
