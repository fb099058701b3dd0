/*
 * Drags a league to the top of the order screen opened from drawer_teamOrderee and checks the
 * position saved in AppPreferences. After going back, it checks that the home match list puts that
 * league's matches first. homeLeagues reads the league order from the adapter's matches, not from
 * the shown views.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.matches.list.MatchesAdapter;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class OrderLeaguesTest {

    /** The leagues of the day's matches, top to bottom, as their headers show in the home list. */
    private static List<String> homeLeagues(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.matches_recycler_view);
        List<String> out = new ArrayList<>();
        // Only a match that shows its league details counts, which gives one entry per header;
        // null entries in the adapter list are skipped.
        for (MatchObject match : ((MatchesAdapter) list.getAdapter()).matches) {
            if (match != null && match.isDisplayDepDetails()) {
                out.add(match.getLive_dep());
            }
        }
        return out;
    }

    /** Drawer "followed leagues" order: drag a league to the top; the home list follows it. */
    @Test
    public void leagueDraggedToTopIsSavedAndLeadsTheMatchesList() throws Exception {
        MainActivity activity = App.start();
        // Continental Cup is in the order list but has no header here.
        assertEquals(Arrays.asList("Premier Division", "Liga Primera", "World Cup Qualifiers"), homeLeagues(activity));
        drawer(activity, R.id.drawer_teamOrderee);
        OrderLeaguesActivity order = screen(activity, OrderLeaguesActivity.TAG + 13);
        assertTrue(shows(activity, order, "World Cup Qualifiers"));
        assertEquals("Order of followed leagues", order.titleText.getText().toString());

        drag(activity, order.recyclerView, 3, 0);
        // The fifth row shows no text at all, so its list is empty.
        assertEquals(Arrays.asList(Arrays.asList("World Cup Qualifiers"), Arrays.asList("Premier Division"),
                Arrays.asList("Liga Primera"), Arrays.asList("Continental Cup"), Arrays.asList()), rows(activity, order.recyclerView));
        // getLeaguesOrders maps a league number to its position: 4, World Cup Qualifiers in
        // HiddenLeaguesTest, is now at 0, and 1, Premier Division, is at 1.
        assertEquals(Integer.valueOf(0), prefsOrder().get(4));
        assertEquals(Integer.valueOf(1), prefsOrder().get(1));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Polled because the home list rebuilds after the return; the two leagues that were above
        // move down one place each.
        assertTrue(App.await(() -> homeLeagues(activity).equals(Arrays.asList("World Cup Qualifiers", "Premier Division", "Liga Primera")), 8000));
    }

    /**
     * The saved order is read through AppMain's sharedPreferencesHelper as a map from league
     * number to position.
     */
    private static java.util.Map<Integer, Integer> prefsOrder() {
        return repositoryPrefs().getLeaguesOrders();
    }

    private static app.firebase.AppPreferences repositoryPrefs() {
        return ((melvitro.shoot.yalla.com.melvitro.newapp.AppMain) org.robolectric.RuntimeEnvironment.getApplication()).sharedPreferencesHelper;
    }
}
