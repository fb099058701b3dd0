/*
 * Backs three team lists: all teams, best teams and favorite teams. Each list is driven by its own
 * query holder in the repository. Each get method passes its query holder and a loader built from
 * followingStore and the shared pagedListConfig to l_2.i0, then calls j with an empty string on
 * that holder. The matching search method later calls j with the search text on the same holder.
 * saveFavourite writes a team's favorite flags through teamsStore.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import d.i.b.l_2;
import d.q.w;
import d.w.s_2;
import d.w.t_2;

import java.io.PrintStream;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AllTeamsLoader;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.BestTeamsLoader;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.FavoriteTeamsLoader;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.FollowingStore;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteBestFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteFavoriteFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteRepository;

public class FavoriteViewModel extends ViewModel {

    public FavoriteRepository repository;

    public boolean dataHasFetched = true;

    public FavoriteBestFragment favoriteBestFragment;
    public FavoriteAllFragment favoriteAllFragment;
    public FavoriteFavoriteFragment favoriteFavoriteFragment;

    public boolean firstTime;
    public FavoriteViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    /**
     * Each search method touches only its own query holder, so searching one list leaves the other
     * two queries as they were.
     */
    public void searchForTeamsAll(String team) {
        repository.allTeamsQuery.j(team);
    }

    public void searchForTeamsBest(String team) {
        repository.bestTeamsQuery.j(team);
    }

    public void searchForTeamsFavorite(String team) {
        repository.favoriteTeamsQuery.j(team);
    }

    /**
     * j("") runs only after l_2.i0 has been given the holder. Each call builds a new
     * FavoriteTeamsLoader and a new result object, so repeated calls do not share one result.
     */
    public LiveData<t_2<TeamObject>> getFavoriteTeams() {
        FavoriteRepository repository = this.repository;
        FollowingStore followingStore = repository.followingStore;
        s_2 pagedListConfig = repository.pagedListConfig;
        w favoriteTeamsQuery = repository.favoriteTeamsQuery;
        LiveData data = l_2.i0(favoriteTeamsQuery, new FavoriteTeamsLoader(followingStore, pagedListConfig));
        repository.favoriteTeamsQuery.j("");
        return data;
    }

    /**
     * Follows the same order as getFavoriteTeams, but with an AllTeamsLoader and allTeamsQuery.
     */
    public LiveData<t_2<TeamObject>> getAllTeams() {
        FavoriteRepository repository = this.repository;
        PrintStream out = System.out;
        FollowingStore followingStore = repository.followingStore;
        s_2 pagedListConfig = repository.pagedListConfig;
        w allTeamsQuery = repository.allTeamsQuery;
        LiveData data = l_2.i0(allTeamsQuery, new AllTeamsLoader(followingStore, pagedListConfig));
        repository.allTeamsQuery.j("");
        return data;
    }

    /**
     * Follows the same order as getFavoriteTeams, but with a BestTeamsLoader and bestTeamsQuery.
     */
    public LiveData<t_2<TeamObject>> getBestTeams() {
        FavoriteRepository repository = this.repository;
        FollowingStore followingStore = repository.followingStore;
        s_2 pagedListConfig = repository.pagedListConfig;
        w bestTeamsQuery = repository.bestTeamsQuery;
        LiveData data = l_2.i0(bestTeamsQuery, new BestTeamsLoader(followingStore, pagedListConfig));
        repository.bestTeamsQuery.j("");
        return data;
    }

    /**
     * Reads the flag stored under copy_tema and returns false when it was never written.
     */
    public boolean getCopyTeamsDataBaseTrue() {
        return repository.preferences.sharedPreferences.getBoolean("copy_tema", false);
    }

    /**
     * The arguments are reordered for teamsStore: id comes first, then then, then favorite.
     */
    public void saveFavourite(boolean then, int id, boolean favorite) {
        PrintStream out = System.out;
        repository.teamsStore.saveFavourite(id, then, favorite);
    }


}
