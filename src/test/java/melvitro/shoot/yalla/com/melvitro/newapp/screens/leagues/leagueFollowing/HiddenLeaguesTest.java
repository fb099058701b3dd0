/*
 * Robolectric tests for the hidden-leagues screen. Each test signs a user in, seeds hidden leagues
 * straight into the local league DAO, opens the screen from the main activity and taps rows to
 * follow leagues again. They check the row texts, the search filter, the toast, which leagues
 * count as followed and the user's hidden_leagues_new node in Firebase.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.FirebaseDatabase;

import app.database.dao.LeagueNotFollowingDaoImpl;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class HiddenLeaguesTest {

    /** Two hidden leagues are listed; searching one and tapping it follows it again. */
    @Test
    public void hiddenLeaguesListedSearchedAndOneFollowedAgain() throws Exception {
        // The returned user id builds the Firebase path below, so sign-in has to come first.
        String user = signIn("hidden@example.com");
        MainActivity activity = App.start();
        LeagueNotFollowingObject liga = new LeagueNotFollowingObject(2, "Liga Primera", "Liga Primera");
        LeagueNotFollowingObject world = new LeagueNotFollowingObject(4, "World Cup Qualifiers", "World Cup Qualifiers");
        ((LeagueNotFollowingDaoImpl) repository().leagueDao).insertAll(new LeagueNotFollowingObject[]{liga, world});
        // Only World Cup Qualifiers is also stored remotely, so once it is followed again the
        // whole hidden_leagues_new node is expected to be gone.
        FirebaseDatabase.getInstance().getReference("users/" + user + "/hidden_leagues_new/World Cup Qualifiers").setValue(world);

        activity.openLeaguesNotFollowing();
        LeaguesNotFollowingActivity hidden = screen(activity, LeaguesNotFollowingActivity.TAG);
        assertTrue(shows(activity, hidden, "World Cup Qualifiers"));
        // Each inner list holds the texts of one row; both seeded leagues are listed, Liga Primera
        // first.
        assertEquals(Arrays.asList(Arrays.asList("Liga Primera"), Arrays.asList("World Cup Qualifiers")), rows(activity, hidden.recyclerView));

        // The query is lower case while the league name is capitalised, so the filter is expected
        // to ignore case.
        hidden.searchEditText.setText("world");
        List<List<String>> worldRow = Arrays.asList(Arrays.asList("World Cup Qualifiers"));
        // The filter does not apply at once, so the test waits for the rows to match; the wait's
        // result is left unchecked because the assertion after it reports any mismatch.
        App.await(() -> rows(activity, hidden.recyclerView).equals(worldRow), 3000);
        assertEquals(worldRow, rows(activity, hidden.recyclerView));
        row(activity, hidden.recyclerView, 0).itemView.performClick();

        assertTrue(App.await(() -> followed(4, "World Cup Qualifiers"), 5000));
        App.await(() -> "League followed again".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("League followed again", ShadowToast.getTextOfLatestToast());
        // Tapping one row must follow only that league, so Liga Primera stays hidden.
        assertFalse(followed(2, "Liga Primera"));
        assertNull(database("users/" + user + "/hidden_leagues_new"));
        // Clearing the search brings back the full list, which now holds only Liga Primera because
        // World Cup Qualifiers has left the hidden list.
        hidden.searchEditText.setText("");
        List<List<String>> ligaRow = Arrays.asList(Arrays.asList("Liga Primera"));
        App.await(() -> rows(activity, hidden.recyclerView).equals(ligaRow), 3000);
        assertEquals(ligaRow, rows(activity, hidden.recyclerView));
    }

    /** A row tapped right after another row was removed follows its own league again. */
    @Test
    public void aRowTappedRightAfterARemovalFollowsItsOwnLeague() throws Exception {
        signIn("rows@example.com");
        MainActivity activity = App.start();
        LeagueNotFollowingObject premier = new LeagueNotFollowingObject(1, "Premier Division", "Premier Division");
        LeagueNotFollowingObject liga = new LeagueNotFollowingObject(2, "Liga Primera", "Liga Primera");
        LeagueNotFollowingObject world = new LeagueNotFollowingObject(4, "World Cup Qualifiers", "World Cup Qualifiers");
        ((LeagueNotFollowingDaoImpl) repository().leagueDao).insertAll(new LeagueNotFollowingObject[]{premier, liga, world});

        activity.openLeaguesNotFollowing();
        LeaguesNotFollowingActivity hidden = screen(activity, LeaguesNotFollowingActivity.TAG);
        assertTrue(shows(activity, hidden, "World Cup Qualifiers"));
        // This first tap follows Premier Division and removes its row, so Liga Primera moves up to
        // position 0.
        row(activity, hidden.recyclerView, 0).itemView.performClick();
        // the next tap comes before the list is loaded again
        layout(activity);
        // The second tap hits position 0 after that shift; the assertions require it to follow
        // Liga Primera, the league the shifted row shows, while World Cup Qualifiers stays hidden.
        hidden.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(App.await(() -> followed(1, "Premier Division") && followed(2, "Liga Primera"), 5000));
        assertFalse(followed(4, "World Cup Qualifiers"));
    }
}
