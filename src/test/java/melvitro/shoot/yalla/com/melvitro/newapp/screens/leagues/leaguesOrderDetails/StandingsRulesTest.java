/*
 * Opens the Continental Cup standings directly and checks that the cup's table comes as two
 * lettered groups. Each group is a header row followed by four teams ranked 1 to 4, with their
 * numbers.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails;

import static org.junit.Assert.assertEquals;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import testsupport.App;

/** Rules of the standings table. */
@RunWith(RobolectricTestRunner.class)
public class StandingsRulesTest {

    /** A cup's table comes in groups, each under its letter and ranked from 1. */
    @Test
    public void cupTableIsSplitIntoLetteredGroups() throws Exception {
        MainActivity activity = App.start();
        // The screen's tag joins the second and the first argument with an underscore, giving
        // 3_12.
        activity.openOrderLeagueDetails(12, 3, "Continental Cup", "");
        OrderLeagueDetailsActivity standings = screen(activity, OrderLeagueDetailsActivity.TAG + "3_12");
        // The table is the RecyclerView of the details fragment the view model holds, not one
        // found among the activity's views.
        RecyclerView table = standings.viewModel.leagueDetailsFragment.recyclerView;
        // A group header row has one text, and a team row has the rank, the name, then P, W, D, L,
        // F, A, +/- and Pts. Eastport United won 2-0, so 2 − 0 = 2 difference and 3 points; Real
        // Montoro's 0 − 2 gives −2.
        List<List<String>> groups = Arrays.asList(Arrays.asList("Group A"),
                Arrays.asList("1", "Eastport United", "1", "1", "0", "0", "2", "0", "2", "3"),
                Arrays.asList("2", "Atletico Valdera", "1", "1", "0", "0", "1", "0", "1", "3"),
                Arrays.asList("3", "Northbridge FC", "1", "0", "0", "1", "0", "1", "-1", "0"),
                Arrays.asList("4", "Real Montoro", "1", "0", "0", "1", "0", "2", "-2", "0"),
                Arrays.asList("Group B"),
                Arrays.asList("1", "Ashford City", "1", "1", "0", "0", "2", "0", "2", "3"),
                Arrays.asList("2", "Kingsley Rovers", "1", "1", "0", "0", "1", "0", "1", "3"),
                Arrays.asList("3", "Union Cordal", "1", "0", "0", "1", "0", "1", "-1", "0"),
                Arrays.asList("4", "Sevar CF", "1", "0", "0", "1", "0", "2", "-2", "0"));
        // Waits until the adapter exists and holds all ten rows, headers included; the result is
        // ignored and the assert below reports any difference.
        App.await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == groups.size(), 8000);
        assertEquals(groups, rows(activity, table));
    }
}
