package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.leagues.unfollow.SearchDependencies;
import app.leagues.unfollow.UnfollowAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

/**
 * The leagues list starts empty. leaguesLiveData and filteredLeagues stay null until assigned.
 */
public class LeagueNotFollowingViewModel extends x.s.x0 {
   public SearchDependencies repository;
   public List<LeagueNotFollowingObject> leagues = new ArrayList<>();
   public LiveData<List<LeagueNotFollowingObject>> leaguesLiveData;
   public UnfollowAdapter leagueRepository;
   public List<LeagueNotFollowingObject> filteredLeagues;

   public LeagueNotFollowingViewModel(SearchDependencies repository) {
      this.repository = repository;
   }
}
