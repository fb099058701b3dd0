/*
 * Uses both drawer order lists. From the drawer_leagueOrderee list it opens Liga Primera's
 * standings and checks the header and first row, then goes back and opens Premier Division's top
 * scorers from the drawer_teamOrderee list. Each details screen is found by its TAG plus the
 * league number and the list number joined by an underscore.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class OrderLeagueDetailsTest {

    /** Drawer "standings" -> a league: its table; drawer "players" -> a league: its top scorers. */
    @Test
    public void standingsAndTopScorersOfALeagueChosenFromTheOrderLists() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_leagueOrderee);
        // The list opened from drawer_leagueOrderee carries TAG with 12 appended, and its rows
        // lead to standings.
        OrderLeaguesActivity standingsList = screen(activity, OrderLeaguesActivity.TAG + 12);
        assertTrue(shows(activity, standingsList, "Liga Primera"));
        rowWith(activity, standingsList.recyclerView, "Liga Primera").itemView.performClick();
        // 2_12 joins Liga Primera's number 2 with the list's 12.
        OrderLeagueDetailsActivity standings = screen(activity, OrderLeagueDetailsActivity.TAG + "2_12");
        assertTrue(shows(activity, standings, "Racing Solano"));
        // CF Alvento's row adds up: 6 + 4 + 2 = 12 played, 21 − 10 = 11 difference and 6 × 3 + 4 =
        // 22 points.
        assertEquals(Arrays.asList("Liga Primera", "Team", "P", "W", "D", "L", "F", "A", "+/-", "Pts",
                "1", "CF Alvento", "12", "6", "4", "2", "21", "10", "11", "22"), texts(standings.requireView()).subList(0, 20));

        // One back press for each screen opened, the table and then the list, before the drawer is
        // used again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        drawer(activity, R.id.drawer_teamOrderee);
        OrderLeaguesActivity playersList = screen(activity, OrderLeaguesActivity.TAG + 13);
        assertTrue(shows(activity, playersList, "Premier Division"));
        rowWith(activity, playersList.recyclerView, "Premier Division").itemView.performClick();
        // 1_13 joins Premier Division's 1 with the players list's 13.
        OrderLeagueDetailsActivity scorers = screen(activity, OrderLeagueDetailsActivity.TAG + "1_13");
        assertTrue(shows(activity, scorers, "Samuel Pearce"));
        List<String> shown = texts(scorers.requireView());
        // The same first scorer row that LeagueProfileTest expects on its Players tab, here right
        // after the title.
        assertEquals(Arrays.asList("Premier Division", "Top scorers", "Assists", "Rank", "Player", "Goals", "Penalties",
                "1", "Samuel Pearce", "Millbrook Wanderers", "12", "1", "0"), shown.subList(0, 13));
    }
}
