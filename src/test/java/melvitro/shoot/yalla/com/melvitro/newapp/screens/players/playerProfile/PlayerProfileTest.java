package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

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

    /** Top scorers row -> player profile: header, details, last matches; his team opens. */
    @Test
    public void playerProfileFromTopScorers() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_teamOrderee);
        OrderLeaguesActivity leagues = screen(activity, OrderLeaguesActivity.TAG + 13);
        assertTrue(shows(activity, leagues, "Premier Division"));
        rowWith(activity, leagues.recyclerView, "Premier Division").itemView.performClick();
        OrderLeagueDetailsActivity scorers = screen(activity, OrderLeagueDetailsActivity.TAG + "1_13");
        assertTrue(shows(activity, scorers, "Samuel Pearce"));
        androidx.recyclerview.widget.RecyclerView list = scorers.requireView().findViewById(R.id.players_recycler_view);
        rowWith(activity, list, "Samuel Pearce").itemView.performClick();

        PlayerProfileActivity player = screen(activity, PlayerProfileActivity.TAG + 1045);
        assertTrue(shows(activity, player, "Millbrook Wanderers"));
        System.out.println("PLAYER " + texts(player.requireView()));
        tab(activity, player, "Last matches");
        App.await(() -> false, 3000);
        layout(activity);
        System.out.println("MATCHES " + texts(player.requireView()));
        player.teamLayout.performClick();
        App.await(() -> false, 3000);
        System.out.println("TEAMOPEN " + activity.getSupportFragmentManager().findFragmentByTag(TeamProfileActivity.TAG + 107));
    }
}
