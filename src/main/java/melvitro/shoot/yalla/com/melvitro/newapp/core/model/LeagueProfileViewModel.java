/*
 * Holds the state of a league profile screen and routes follow and unfollow actions to a
 * LeagueProfileRepository. Following goes through the repository's leagues store. Unfollowing
 * inserts the league into that store's follow store. Either action also notifies the repository's
 * followSync when runUpdateFunction is true.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

import app.data.db.LeagueFollowStore;
import app.data.db.LeagueFollowStoreImpl;
import app.screens.leagues.profile.LeagueProfileRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class LeagueProfileViewModel extends ViewModel {
    /**
     * The fragment references, flags and league fields are set and read by the screen; no method
     * here uses them.
     */
    public MatchesFragment matchesFragment;
    public NewsParentFragment newsParentFragment;
    public OrderPlayersDetailsFragment orderPlayersDetailsFragment;
    public OrderLeagueDetailsFragment orderLeagueDetailsFragment;
    public boolean tabsSets = false;
    public int has_standings = 0;
    public int has_players = 0;
    public int leagueNum = 0;
    public String transitionName;
    public LeagueProfileRepository leagueProfileRepository;
    public int league_id;
    public String logo, name,  name_en;


    public LeagueProfileViewModel(LeagueProfileRepository leagueProfileRepository) {
        this.leagueProfileRepository = leagueProfileRepository;
    }

    public boolean isFollowLeague(LeagueNotFollowingObject followLeague){
        return leagueProfileRepository.leaguesStore.isFollowLeague(followLeague);
    }

    public void addNotFollowLeague(LeagueNotFollowingObject followLeague, boolean runUpdateFunction) {
        LeagueProfileRepository repository = this.leagueProfileRepository;
        LeagueFollowStore followStore = repository.leaguesStore.followStore;
        LeagueNotFollowingObject[] objects = {followLeague};
        ((LeagueFollowStoreImpl) followStore).insert(objects);
        if (runUpdateFunction) {
            repository.followSync.onLeagueUnfollowed(followLeague);
        }
    }

    public void addFollowLeague(LeagueNotFollowingObject followLeague, boolean runUpdateFunction) {
        LeagueProfileRepository repository = this.leagueProfileRepository;
        repository.leaguesStore.addFollowLeague(followLeague);
        if (runUpdateFunction) {
            // Unlike the unfollow path, followSync receives only the league's name; the
            // empty-string prefix turns a null name into "null".
            repository.followSync.onLeagueFollowed("" + followLeague.getDep_name());
        }
    }
}
