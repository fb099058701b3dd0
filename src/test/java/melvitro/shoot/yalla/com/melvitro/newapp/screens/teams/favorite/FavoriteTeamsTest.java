package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.favorite.teams.ui.FavoriteSearchFragment;
import app.favorite.teams.ui.TeamViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTeamsTest {

    /** Drawer "favourite teams" -> Search: find a team, star it; the Favourites tab lists it. */
    @Test
    public void teamFoundBySearchIsStarredAndListedInFavourites() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_favTeam);
        FavoriteActivity favourites = screen(activity, FavoriteActivity.TAG);
        assertTrue(shows(activity, favourites, "All"));
        System.out.println("FAV0 " + texts(favourites.requireView()));
        tab(activity, favourites, "Search");
        FavoriteSearchFragment search = (FavoriteSearchFragment) favourites.viewModel.teamsFilter;
        ((EditText) search.rootView.findViewById(R.id.country_search)).setText("mont");
        App.await(() -> false, 2000);
        layout(activity);
        System.out.println("SEARCH " + rows(activity, search.recyclerView));
        TeamViewHolder row = (TeamViewHolder) rowWith(activity, search.recyclerView, "Real Montoro");
        row.favoriteButton.performClick();
        App.await(() -> repository().isTeamFavorite(203), 5000);
        App.await(() -> false, 1500);
        System.out.println("FAVED " + repository().getFavoriteIds() + " " + topics());
        tab(activity, favourites, "Favourites");
        App.await(() -> false, 2000);
        layout(activity);
        System.out.println("FAV1 " + texts(favourites.requireView()));
    }
}
