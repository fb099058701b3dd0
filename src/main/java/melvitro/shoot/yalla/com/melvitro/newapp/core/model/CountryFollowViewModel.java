/*
 * Loads the world cup teams for a country-follow screen and sends requests that mark a team as a
 * favorite. getWorldCupTeams caches the holder it returns in listLiveData, so once that field is
 * set no further request starts. favATeam starts a new request on every call and includes the user
 * token from preferences.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import d.q.n_2;
import d.q.w;

import java.io.PrintStream;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.FavoriteTeamCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.WorldCupTeamsCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.countries.CountryFollowAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.countries.CountryFollowRepository;

public class CountryFollowViewModel extends ViewModel {
    public LiveData<List<TeamObject>> listLiveData;
    public CountryFollowRepository repository;
    public CountryFollowAdapter countryFollowadapter;
    public List<TeamObject> dataArray;
    public int retryCount = 0;
    public boolean firstTime = false;
    public CountryFollowViewModel(CountryFollowRepository repository) {
        this.repository = repository;
    }

    /**
     * A non-null listLiveData is returned as it is. Otherwise the request starts only if the
     * current time minus 99999 exceeds 1500. If the request is skipped, listLiveData takes
     * whatever teamsLiveData the repository already holds; if that is null, the next call goes
     * through this branch again.
     */
    public LiveData<List<TeamObject>> getWorldCupTeams(n_2 owner) {
        if (listLiveData==null) {
            CountryFollowRepository repository = this.repository;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - 99999 > 1500L) {
                w teamsLiveData = repository.teamsLiveData = new w<>();
                ApiDataSource apiDataSource = repository.apiDataSource;
                PrintStream out = System.out;
                apiDataSource.apiService.getWorldCupTeams(apiDataSource.apiKeyProvider.getApiKey(), 1)
                        .V(new WorldCupTeamsCallback(apiDataSource, teamsLiveData));
                repository.teamsLiveData.l(owner);
            }
            listLiveData = repository.teamsLiveData;
        }
        return listLiveData;
    }

    /**
     * Each call replaces favoriteLiveData and sends the key from apiKeyProvider, the stored user
     * token and teamId to favoriteTeam. FavoriteTeamCallback delivers a Boolean into the returned
     * holder.
     */
    public LiveData<Boolean> favATeam(int teamId, n_2 owner) {
        CountryFollowRepository repository = this.repository;
        repository.favoriteLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        String userToken = repository.preferences.getUserToken();
        w<Boolean> favoriteLiveData = repository.favoriteLiveData;
        PrintStream out = System.out;
        apiDataSource.apiService.favoriteTeam(apiDataSource.apiKeyProvider.getApiKey(), userToken, 1, teamId)
                .V(new FavoriteTeamCallback(apiDataSource, favoriteLiveData));
        repository.favoriteLiveData.l(owner);
        return repository.favoriteLiveData;
    }
}
