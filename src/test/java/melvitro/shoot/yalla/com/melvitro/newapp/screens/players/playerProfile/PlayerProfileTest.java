/*
 * Walks from the drawer through the league order list and a league's scorers list into a player's
 * profile, using the shared league-screen helpers, and checks each step by the tag of the screen
 * shown. On the profile it compares every text on the page, triggers the share of a picture,
 * switches to the last-matches tab and finally opens the player's club.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class PlayerProfileTest {

    /** Top scorers row -> player profile: header and figures, his club's and country's matches; his club opens. */
    @Test
    public void playerProfileFromTopScorers() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_teamOrderee);
        // Screen tags are the page's TAG plus a suffix, so each lookup also checks which page
        // opened.
        OrderLeaguesActivity leagues = screen(activity, OrderLeaguesActivity.TAG + 13);
        assertTrue(shows(activity, leagues, "Premier Division"));
        rowWith(activity, leagues.recyclerView, "Premier Division").itemView.performClick();
        OrderLeagueDetailsActivity scorers = screen(activity, OrderLeagueDetailsActivity.TAG + "1_13");
        assertTrue(shows(activity, scorers, "Samuel Pearce"));
        RecyclerView list = scorers.requireView().findViewById(R.id.players_recycler_view);
        rowWith(activity, list, "Samuel Pearce").itemView.performClick();

        PlayerProfileActivity player = screen(activity, PlayerProfileActivity.TAG + 1045);
        List<String> profile = Arrays.asList("Samuel Pearce (Forward)", "9", "Age", "22", "Millbrook Wanderers", "Borduria",
                "Details", "Last matches", "Ranking", "Premier Division", "13", "Goals", "0", "Assists", "0", "Red cards",
                "3", "Yellow cards", "0", "Goals against", "1", "Scored penalties", "0", "Missed penalties");
        // The profile fills in asynchronously; each poll lays the views out again and compares the
        // full ordered list of texts, so a missing, extra or reordered label keeps it waiting.
        App.await(() -> {
            layout(activity);
            return texts(player.requireView()).equals(profile);
        }, 8000);
        // Repeating the comparison after the wait makes a timeout fail with both lists shown.
        assertEquals(profile, texts(player.requireView()));

        // a tap on the Share word shares a picture of the details
        App.await(() -> player.secondTabLayout.isShown(), 8000);
        tap(activity, player.requireView().findViewById(R.id.shareIcon));
        Intent chooser = App.awaitStarted(activity, 15000);
        // A timed-out wait leaves the chooser null; the conditional turns that into a failed
        // equality instead of a NullPointerException.
        assertEquals("image/png", chooser == null ? null : ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        tab(activity, player, "Last matches");
        RecyclerView matches = player.viewModel.matchesFragment.recyclerView;
        App.await(() -> shown(activity, matches).contains("Arvania"), 8000);
        List<String> shown = shown(activity, matches);
        // Order is not checked here, and the shown texts become the failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Redcliffe Town", "Arvania", "Borduria")));

        player.teamLayout.performClick();
        TeamProfileActivity team = screen(activity, TeamProfileActivity.TAG + 107);
        assertTrue(shows(activity, team, "Millbrook Wanderers"));
    }

    /** Every text of every row of the list. */
    private static List<String> shown(MainActivity activity, RecyclerView list) {
        // Flattens the per-row text lists from rows() into one list, row by row.
        return rows(activity, list).stream().flatMap(List::stream).collect(Collectors.toList());
    }
}
