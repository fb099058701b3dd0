/*
 * Goes from the hidden leagues screen to the all-leagues list and checks the four leagues in
 * server order. It then filters the list and turns one league's star off and on, checking the
 * local hidden state and the user's hidden_leagues_new node after each click.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class AllLeaguesTest {

    /** Hidden leagues -> "All leagues": search a league, hide it with its star, follow it again. */
    @Test
    public void allLeaguesListedSearchedAndOneHiddenThenFollowed() throws Exception {
        String user = signIn("leaguefan@example.com");
        MainActivity activity = App.start();
        activity.openLeaguesNotFollowing();
        LeaguesNotFollowingActivity hidden = screen(activity, LeaguesNotFollowingActivity.TAG);
        // The hidden screen's retry button is how this test reaches the all-leagues screen.
        hidden.requireView().findViewById(R.id.retryButton).performClick();
        LeaguesActivity leagues = screen(activity, LeaguesActivity.TAG);
        // The last league showing is the sign that the list has loaded.
        assertTrue(shows(activity, leagues, "World Cup Qualifiers"));
        assertEquals(Arrays.asList(Arrays.asList("Premier Division"), Arrays.asList("Liga Primera"),
                Arrays.asList("Continental Cup"), Arrays.asList("World Cup Qualifiers")), rows(activity, leagues.recyclerView));

        leagues.searchField.setText("liga");
        List<List<String>> liga = Arrays.asList(Arrays.asList("Liga Primera"));
        // Lower-case "liga" must match "Liga Primera"; the wait's result is ignored and the assert
        // below reports any mismatch.
        App.await(() -> rows(activity, leagues.recyclerView).equals(liga), 3000);
        assertEquals(liga, rows(activity, leagues.recyclerView));

        league.adapter.LeagueViewHolder row = (league.adapter.LeagueViewHolder) row(activity, leagues.recyclerView, 0);
        assertTrue(row.followButton.isChecked());
        row.followButton.performClick();
        assertFalse(row.followButton.isChecked());
        assertFalse(followed(2, "Liga Primera"));
        // The entry is keyed by league name under the user node, here
        // users/leaguefan@example-com/hidden_leagues_new/Liga Primera; dep_id is read through
        // Number so any numeric type passes.
        Map<?, ?> stored = (Map<?, ?>) database("users/" + user + "/hidden_leagues_new/Liga Primera");
        assertEquals(2L, ((Number) stored.get("dep_id")).longValue());

        row.followButton.performClick();
        assertTrue(row.followButton.isChecked());
        assertTrue(followed(2, "Liga Primera"));
        // Liga Primera was the only hidden league, so following it again leaves the whole node
        // empty and database returns null.
        assertNull(database("users/" + user + "/hidden_leagues_new"));
    }
}
