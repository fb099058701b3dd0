/*
 * Holds the leagues the user does not follow. onLeagueLoad fetches the live list from
 * repository.store and keeps it in leaguesLiveData, while setLeagues replaces the in-memory list
 * held in allLeagues.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.leagues.unfollow.SearchDependencies;
import app.leagues.unfollow.UnfollowAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public class LeagueNotFollowingViewModel extends androidx.lifecycle.ViewModel {
   public SearchDependencies repository;
   public List<LeagueNotFollowingObject> allLeagues = new ArrayList<>();
   public LiveData<List<LeagueNotFollowingObject>> leaguesLiveData;
   public UnfollowAdapter leagueRepository;
   public List<LeagueNotFollowingObject> filteredLeagues;

   public LeagueNotFollowingViewModel(SearchDependencies repository) {
      this.repository = repository;
   }

   /**
    * The not-followed leagues kept in Room, as live data that follows every change of the table.
    */
   public LiveData<List<LeagueNotFollowingObject>> onLeagueLoad() {
      leaguesLiveData = repository.store.getLeagueNotFollowingList();
      return leaguesLiveData;
   }

   /**
    * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
    * show through allLeagues.
    */
   public void setLeagues(List<LeagueNotFollowingObject> leagues) {
      this.allLeagues = leagues;
   }
}
