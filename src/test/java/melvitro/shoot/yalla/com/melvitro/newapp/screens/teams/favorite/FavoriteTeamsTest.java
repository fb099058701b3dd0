/*
 * Drives the favourite-teams screen end to end in Robolectric. From the drawer it opens
 * FavoriteActivity and checks that the Favourites list starts empty. It then types "mont" into the
 * search field, stars the single result, and expects that same row in the Favourites list.
 * App.start supplies the activity against the stub server, and the statically imported
 * LeaguesScreens helpers open screens and read rows. Both fragments are taken from the view model
 * once and used again after the tab switches, so the test relies on those instances staying in
 * place.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.favorite.teams.ui.FavoriteListFragment;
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
        assertTrue(shows(activity, favourites, "Northbridge FC"));
        FavoriteListFragment favourited = favourites.viewModel.teamsRepository;
        assertTrue(texts(favourited.requireView()).contains("No teams"));

        tab(activity, favourites, "Search");
        FavoriteSearchFragment search = favourites.viewModel.teamsFilter;
        ((EditText) search.rootView.findViewById(R.id.country_search)).setText("mont");
        List<List<String>> found = Arrays.asList(Arrays.asList("Real Montoro"));
        // The search answers later, so its rows are polled. The await result is ignored; if five
        // seconds pass, the assertEquals below reports the rows actually shown.
        App.await(() -> rows(activity, search.recyclerView).equals(found), 5000);
        assertEquals(found, rows(activity, search.recyclerView));
        ((TeamViewHolder) row(activity, search.recyclerView, 0)).favoriteButton.performClick();
        // The click's effects arrive later, so each is polled in turn: first the repository marks
        // team 201 as a favourite, then topics() holds "201".
        assertTrue(App.await(() -> repository().isTeamFavorite(201), 5000));
        assertTrue(App.await(() -> topics().contains("201"), 5000));

        tab(activity, favourites, "Favourites");
        // The same wait-then-assert as the search. The found list doubles as the expected content
        // of the reloaded Favourites list.
        App.await(() -> rows(activity, favourited.recyclerView).equals(found), 5000);
        assertEquals(found, rows(activity, favourited.recyclerView));
    }
}
