/*
 * Robolectric tests of the league profile that is opened from the first row of the home matches
 * list. A shared helper opens the profile and waits until both of its stars are shown. The tests
 * then check the header and tab titles, the Players tab's top-scorer table, hiding the league with
 * the follow star, favouriting all its teams along with their topics, and the share dialog after
 * it is rebuilt from saved state.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.matches.list.MatchViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class LeagueProfileTest {
    /**
     * Team ids expected for league 1, the league these tests open; the favourite-all test needs
     * every one of them among the favourite ids and the subscribed topics.
     */
    private static final List<Integer> PREMIER_TEAMS = Arrays.asList(101, 102, 103, 104, 105, 106, 107, 108);

    /** Home list: the Premier Division header opens its profile, with its stars once loaded. */
    private static LeagueProfileActivity open(MainActivity activity) {
        // Row 0 of the home list is a MatchViewHolder whose rowContainer is the tap target that
        // leads to the league.
        RecyclerView home = activity.findViewById(R.id.matches_recycler_view);
        ((MatchViewHolder) row(activity, home, 0)).rowContainer.performClick();
        // The fragment tag is the profile's TAG with the league id appended, here 1, the same id
        // the follow test checks for Premier Division.
        LeagueProfileActivity profile = screen(activity, LeagueProfileActivity.TAG + 1);
        assertTrue(shows(activity, profile, "Premier Division"));
        // Both stars appear only once the league has loaded, so callers can press them as soon as
        // this helper returns.
        assertTrue(App.await(() -> profile.followButton.isShown() && profile.favoriteAllButton.isShown(), 8000));
        return profile;
    }

    /** Home list header -> league profile: name and tabs; the Players tab ranks the top scorers. */
    @Test
    public void leagueProfileFromTheMatchesHeaderAndItsTopScorers() throws Exception {
        MainActivity activity = App.start();
        LeagueProfileActivity profile = open(activity);
        // The first five texts are the league name followed by the four tab titles in order; the
        // scorer must not be on screen before the Players tab is chosen.
        assertEquals(Arrays.asList("Premier Division", "Matches", "Standings", "Players", "News"), texts(profile.requireView()).subList(0, 5));
        assertFalse(texts(profile.requireView()).contains("Samuel Pearce"));

        tab(activity, profile, "Players");
        assertTrue(shows(activity, profile, "Samuel Pearce"));
        List<String> shown = texts(profile.requireView());
        // The table is located by its heading so the check does not depend on the texts before it;
        // the next 12 texts are two sub-tab titles, four column headings and then the first row's
        // six values.
        int scorers = shown.indexOf("Top scorers");
        assertEquals(Arrays.asList("Top scorers", "Assists", "Rank", "Player", "Goals", "Penalties",
                "1", "Samuel Pearce", "Millbrook Wanderers", "12", "1", "0"), shown.subList(scorers, scorers + 12));
    }

    /** The follow star hides the league: stored as hidden and under the user's hidden leagues. */
    @Test
    public void followStarHidesTheLeague() throws Exception {
        String user = signIn("profilefan@example.com");
        LeagueProfileActivity profile = open(App.start());
        // The league starts out followed, so the star is checked, and a single tap both unchecks
        // it and hides the league.
        assertTrue(profile.followButton.isChecked());
        profile.followButton.performClick();

        assertFalse(profile.followButton.isChecked());
        assertFalse(followed(1, "Premier Division"));
        // The hidden entry is keyed by league name and holds the league's dep_id, here 1; Firebase
        // hands whole numbers back as Long, hence the cast through Number.
        Map<?, ?> stored = (Map<?, ?>) database("users/" + user + "/hidden_leagues_new/Premier Division");
        assertEquals(1L, ((Number) stored.get("dep_id")).longValue());
    }

    /** The favourite-all star makes every team of the league a favourite, with its topic. */
    @Test
    public void favouriteAllStarFavouritesEveryTeamOfTheLeague() throws Exception {
        LeagueProfileActivity profile = open(App.start());
        assertFalse(profile.favoriteAllButton.isChecked());
        profile.favoriteAllButton.performClick();

        assertTrue(App.await(() -> profile.favoriteAllButton.isChecked(), 8000));
        // The flag key ends with the league id, 1, so each league keeps its own favourite-all
        // state.
        assertTrue(prefs().getBoolean("isFavoriteAllLeagueTeams1", false));
        // The favourites and the topics are written after the star turns checked, so each is
        // awaited separately.
        assertTrue(App.await(() -> repository().getFavoriteIds().containsAll(PREMIER_TEAMS), 5000));
        assertTrue(App.await(() -> PREMIER_TEAMS.stream().allMatch(id -> topics().contains("" + id)), 5000));
    }

    /** The share choices, rebuilt from their saved state as the framework does after a rotation, still take a choice. */
    @Test
    public void theShareChoicesRebuiltFromTheirSavedStateStillTakeAChoice() throws Exception {
        MainActivity activity = App.start();
        LeagueProfileActivity profile = open(activity);
        // Tapping refreshFrame opens the share choices as a child dialog tagged dialog_share.
        profile.refreshFrame.performClick();
        FragmentManager manager = profile.getChildFragmentManager();
        assertTrue(App.await(() -> manager.findFragmentByTag("dialog_share") != null, 3000));

        // App.rebuilt recreates the dialog from its saved state in the same manager. Pending
        // transactions run once so the new dialog has a view before its second option is tapped,
        // and again so its dismissal is applied before the tag lookup.
        DialogFragment again = App.rebuilt(manager, "dialog_share");
        manager.executePendingTransactions();
        again.requireView().findViewById(R.id.status_dialog_second_option).performClick();
        manager.executePendingTransactions();
        assertNull(manager.findFragmentByTag("dialog_share"));
    }
}
