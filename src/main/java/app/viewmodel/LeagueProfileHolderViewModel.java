package app.viewmodel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

import app.leagues.profile.LeagueOrdersViewModel;

/**
 * Holds one league profile's ids, labels, selected tab and tab fragments.
 */
public final class LeagueProfileHolderViewModel extends x.s.x0 {
   /**
    * Read by SetLeagueFavoriteCoroutine and by SubscribeTeamTopicsCoroutine through
    * FavoriteTeamsObserver. It must be set before they run, or they throw.
    */
   public LeagueOrdersViewModel profileRepository;
   public int leagueId;
   public int teamId;
   public String leagueName;
   public int tabIndex;
   public String leagueLogo;
   public String countryName;
   public int matchCount;
   public boolean isFavorite;
   public OrderLeagueDetailsFragment leagueFragment;
   public OrderPlayersDetailsFragment playersFragment;
   public NewsParentFragment newsFragment;
   public MatchesFragment matchesFragment;
   public String leagueCode;

   public LeagueProfileHolderViewModel(LeagueOrdersViewModel leagueProfileRepository) {
      super();
      this.profileRepository = leagueProfileRepository;
   }
}
