/*
 * Checks the team profile reached from a league's standings. The private open helper walks from
 * the drawer through the league list and a standings row to the profile, and both tests start from
 * it. One test reads the header and tabs and then opens Squad. The other stars the team and
 * expects the favourite in the repository, in two topics (the plain id and the id with
 * getMonthYear) and on the stub server, which serverFavourites asks through the app's own
 * networkHelper. The tags passed to screen() (OrderLeaguesActivity.TAG + 12,
 * OrderLeagueDetailsActivity.TAG + "2_12", TeamProfileActivity.TAG + 206) must match the tags the
 * app gives those screens.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class TeamProfileTest {

    /** Drawer "standings" -> Liga Primera -> the Racing Solano row: its profile, once its header has come. */
    private static TeamProfileActivity open(MainActivity activity) {
        drawer(activity, R.id.drawer_leagueOrderee);
        OrderLeaguesActivity leagues = screen(activity, OrderLeaguesActivity.TAG + 12);
        assertTrue(shows(activity, leagues, "Liga Primera"));
        rowWith(activity, leagues.recyclerView, "Liga Primera").itemView.performClick();
        OrderLeagueDetailsActivity standings = screen(activity, OrderLeagueDetailsActivity.TAG + "2_12");
        assertTrue(shows(activity, standings, "Racing Solano"));
        rowWith(activity, standings.viewModel.leagueDetailsFragment.recyclerView, "Racing Solano").itemView.performClick();
        TeamProfileActivity team = screen(activity, TeamProfileActivity.TAG + 206);
        // Waiting for "Spain" makes open return only once the profile's header has loaded, so
        // callers can read it at once.
        assertTrue(shows(activity, team, "Spain"));
        return team;
    }

    /** The teams the server holds as this device's favourites. */
    @SuppressWarnings("unchecked")
    private static List<Integer> serverFavourites() {
        // The call is handed this LiveData to fill, and no observer is attached. The answer is
        // therefore found by polling getValue while App.await runs the main looper.
        MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>> answer = new MutableLiveData<>();
        ((AppMain) RuntimeEnvironment.getApplication()).networkHelper.getMySubscribtionsStatus(answer);
        App.await(() -> answer.getValue() != null, 5000);
        // The cast assumes a Success, so an error answer throws ClassCastException. A timeout
        // leaves the value null, and then .value throws NullPointerException; either one fails the
        // test.
        ResultModelBase<List<TeamObject>> result = ((Resource.Success<ResultModelBase<List<TeamObject>>>) answer.getValue()).value;
        return result.items.stream().map(TeamObject::getTeam_id).collect(Collectors.toList());
    }

    /** Standings row -> team profile: header and tabs; Squad lists its players. */
    @Test
    public void teamProfileFromStandingsShowsItsMatchesAndSquad() throws Exception {
        MainActivity activity = App.start();
        TeamProfileActivity team = open(activity);
        List<String> shown = texts(team.requireView());
        // subList(0, 6) pins the first six texts in the order texts() returns them: name, country,
        // then the four tab titles.
        assertEquals(Arrays.asList("Racing Solano", "Spain", "Matches", "News", "Table", "Squad"), shown.subList(0, 6));
        // Checked before the tab switch, so finding "Dani Lago" afterwards proves that the Squad
        // tab loaded it.
        assertFalse(shown.contains("Dani Lago"));

        tab(activity, team, "Squad");
        assertTrue(shows(activity, team, "Dani Lago"));
        assertTrue(texts(team.requireView()).containsAll(Arrays.asList("Pau Marin", "Nico Ortiz")));
    }

    /** The profile's star makes the team a favourite: Room, its topics and the server. */
    @Test
    public void favouriteStarMakesTheTeamAFavouriteEverywhere() throws Exception {
        MainActivity activity = App.start();
        TeamProfileActivity team = open(activity);
        // The app starts fresh, so the star starts unchecked. After the click it is checked at
        // once, while the favourite's other effects are polled below.
        assertFalse(team.favoriteButton.isChecked());
        team.favoriteButton.performClick();

        assertTrue(team.favoriteButton.isChecked());
        assertTrue(App.await(() -> repository().isTeamFavorite(206), 5000));
        // The second topic is "206_" plus whatever getMonthYear returns, read from the app's own
        // firebaseHelper, so the test and the app agree on the month.
        String monthTopic = "206_" + ((AppMain) RuntimeEnvironment.getApplication()).firebaseHelper.methods.getMonthYear();
        assertTrue(App.await(() -> topics().contains("206") && topics().contains(monthTopic), 5000));
        // Each poll of serverFavourites makes a fresh request that can itself wait up to five
        // seconds, and the whole check gets eight.
        assertTrue(App.await(() -> serverFavourites().contains(206), 8000));
    }
}
