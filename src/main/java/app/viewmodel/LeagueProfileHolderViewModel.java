/*
 * Keeps the state of one league profile screen, such as its ids, names, logo, match count, tab
 * index and tab fragments, and runs the action that marks or unmarks all teams of the league.
 * getLeagueAll starts a database job and a standings request side by side. The standings feed
 * FavoriteTeamsObserver, which reports to the live data the method returns.
 */
package app.viewmodel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

import app.leagues.profile.LeagueOrdersViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LeagueProfileHolderViewModel extends androidx.lifecycle.ViewModel {
   public LeagueOrdersViewModel profileRepository;
   public int leagueId;
   public int teamId;
   public String leagueName;
   public int tabIndex;
   public String leagueLogo;
   public String countryName;
   public int matchCount;
   public boolean pagerBuilt;
   public OrderLeagueDetailsFragment leagueFragment;
   public OrderPlayersDetailsFragment playersFragment;
   public NewsParentFragment newsFragment;
   public MatchesFragment matchesFragment;
   public String leagueCode;

   public LeagueProfileHolderViewModel(LeagueOrdersViewModel leagueProfileRepository) {
      super();
      this.profileRepository = leagueProfileRepository;
   }

   public void setLeagueName(String leagueName) {
      this.leagueName = leagueName;
   }

   public void setLeagueLogo(String leagueLogo) {
      this.leagueLogo = leagueLogo;
   }

   public void setCountryName(String countryName) {
      this.countryName = countryName;
   }

   public void setLeagueCode(String leagueCode) {
      this.leagueCode = leagueCode;
   }

   public void setMatchCount(int matchCount) {
      this.matchCount = matchCount;
   }

   /**
    * Favourites (or un-favourites) every team of the league: the teams rows of the league are set
    * in Room by SetLeagueFavoriteCoroutine, and the league's standings give the team ids whose
    * topics FavoriteTeamsObserver subscribes. The returned live data gets that outcome.
    */
   public LiveData getLeagueAll(boolean isAdding, LifecycleOwner owner, int leagueId) {
      MutableLiveData result = new MutableLiveData();
      // The database job runs on the IO dispatcher in this view model's scope and does not wait
      // for the standings, so nothing orders it against the result that FavoriteTeamsObserver
      // posts.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetLeagueFavoriteCoroutine(this, leagueId, isAdding, new MutableLiveData(), null));
      MutableLiveData standings = new MutableLiveData();
      // The repository keeps this standings object in leagueOrdersResult, and loadDepStandings
      // gets the league id as a string.
      profileRepository.leagueOrdersResult = standings;
      profileRepository.orderStore.loadDepStandings(standings, "" + leagueId);
      // Must run on the main thread, as LiveData.observe requires; each standings update, such as
      // loading and then success, reaches the observer and so the result.
      standings.observe(owner, new FavoriteTeamsObserver(this, isAdding, result));
      return result;
   }
}
