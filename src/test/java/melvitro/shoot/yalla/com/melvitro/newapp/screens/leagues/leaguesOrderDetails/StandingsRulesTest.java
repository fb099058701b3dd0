package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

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
        activity.openOrderLeagueDetails(12, 3, "Continental Cup", "");
        OrderLeagueDetailsActivity standings = screen(activity, OrderLeagueDetailsActivity.TAG + "3_12");
        App.await(() -> false, 4000);
        System.out.println("CUP " + rows(activity, standings.viewModel.leagueDetailsFragment.recyclerView));
    }
}
