/*
 * Backs the all-leagues screen. getLeagues fetches the league list through the repository's API
 * data source once per view model and caches the resulting LiveData. The follow methods record
 * follow and unfollow choices in the repository's leagues store and can also notify followSync.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.db.LeagueFollowStore;
import app.data.db.LeagueFollowStoreImpl;
import app.data.source.ApiDataSource;
import app.data.source.LeaguesCallback;
import app.screens.leagues.all.LeaguesAdapter;
import app.screens.leagues.all.LeaguesRepository;
import app.util.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaguesViewModel extends ViewModel {
    public LeaguesRepository repository;
    public List<LeagueRoomObject> allDeps = new ArrayList<>();
    public LiveData<List<LeagueRoomObject>> listLiveData;
    public LeaguesAdapter allLeaguesadapter;
    public int retryCount = 0;

    public LeaguesViewModel(LeaguesRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<LeagueRoomObject>> getLeagues(LifecycleOwner lifecycleOwner) {
        // Only the first call starts a request. Later calls, even with a different lifecycleOwner,
        // return the cached LiveData without refetching. Setting listLiveData back to null makes
        // the next call fetch again.
        if (listLiveData == null) {
            LeaguesRepository leaguesRepository = this.repository;
            MutableLiveData<List<LeagueRoomObject>> liveData = leaguesRepository.leagues = LiveDataUtils.createLiveData(leaguesRepository.appPreferences);
            ApiDataSource apiDataSource = leaguesRepository.apiDataSource;
            // LeaguesCallback fills liveData asynchronously, so the returned object may not hold
            // the list yet.
            apiDataSource.apiService.getLeagues(apiDataSource.apiSettings.getKey(), 1).enqueue(new LeaguesCallback(apiDataSource, liveData));
            leaguesRepository.leagues.removeObservers(lifecycleOwner);
            listLiveData = leaguesRepository.leagues;
        }
        return listLiveData;
    }

    public boolean isFollowLeague(LeagueNotFollowingObject followLeague){
        return repository.leaguesStore.isFollowLeague(followLeague);
    }

    public void addNotFollowLeague(LeagueNotFollowingObject followLeague, boolean runUpdateFunction) {
        LeaguesRepository leaguesRepository = this.repository;
        LeagueFollowStore followStore = leaguesRepository.leaguesStore.followStore;
        LeagueNotFollowingObject[] objects = {followLeague};
        ((LeagueFollowStoreImpl) followStore).insert(objects);
        if (runUpdateFunction) {
            leaguesRepository.followSync.onLeagueUnfollowed(followLeague);
        }
    }

    public void addFollowLeague(LeagueNotFollowingObject followLeague, boolean runUpdateFunction) {
        LeaguesRepository leaguesRepository = this.repository;
        leaguesRepository.leaguesStore.addFollowLeague(followLeague);
        if (runUpdateFunction) {
            // followSync receives only the league's name as a string; a null name becomes "null".
            leaguesRepository.followSync.onLeagueFollowed("" + followLeague.getDep_name());
        }
    }
}
