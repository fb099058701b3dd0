/*
 * Lists the leagues the user does not follow and lets the user follow one. getNotFollowingLeague
 * fetches the list from leaguesStore once and caches it in listLiveDataNotFollowingLeagues.
 * addFollowLeague records the follow and, when isRegister is true, subscribes through
 * notificationHelper.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.notfollowing.LeagueNotFollowingAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.notfollowing.LeagueNotFollowingRepository;

public class LeagueNotFollowingViewModel extends ViewModel {
    public LiveData<List<LeagueNotFollowingObject>> listLiveDataNotFollowingLeagues;
    public LeagueNotFollowingRepository leagueNotFollowingRepository;
    public LeagueNotFollowingAdapter leagueNotFollowingAdapter;
    public List<LeagueNotFollowingObject> leagues = new ArrayList<>();
    public List<LeagueNotFollowingObject> searchLeagues;
    public boolean shouldExecuteOnResume;

    public LeagueNotFollowingViewModel(LeagueNotFollowingRepository leagueNotFollowingRepository) {
        this.leagueNotFollowingRepository = leagueNotFollowingRepository;
    }


    /**
     * Only the first call reaches leaguesStore; later calls return the cached object, even if the
     * store would now return a different one.
     */
    public LiveData<List<LeagueNotFollowingObject>> getNotFollowingLeague() {
        if (listLiveDataNotFollowingLeagues==null)
            listLiveDataNotFollowingLeagues = leagueNotFollowingRepository.leaguesStore.getNotFollowingLeagues();

        return listLiveDataNotFollowingLeagues;
    }    public void addFollowLeague(LeagueNotFollowingObject leagueNotFollowingObject , boolean isRegister) {
        // The follow is saved before any subscription. The topic is built with "" + getDep_name(),
        // so a null name becomes the text "null".
        LeagueNotFollowingRepository leagueNotFollowingRepository = this.leagueNotFollowingRepository;
        leagueNotFollowingRepository.leaguesStore.followLeague(leagueNotFollowingObject);
        if (isRegister) {
            leagueNotFollowingRepository.notificationHelper.subscribe("" + leagueNotFollowingObject.getDep_name());
        }
    }
}
