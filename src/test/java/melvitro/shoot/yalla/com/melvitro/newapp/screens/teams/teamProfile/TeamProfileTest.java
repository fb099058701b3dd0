package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.List;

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

    /** Standings row -> team profile: header, tabs, squad; its star makes the team a favourite. */
    @Test
    public void teamProfileFromStandingsAndItsFavouriteStar() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_leagueOrderee);
        OrderLeaguesActivity leagues = screen(activity, OrderLeaguesActivity.TAG + 12);
        assertTrue(shows(activity, leagues, "Premier Division"));
        rowWith(activity, leagues.recyclerView, "Premier Division").itemView.performClick();
        OrderLeagueDetailsActivity standings = screen(activity, OrderLeagueDetailsActivity.TAG + "1_12");
        assertTrue(shows(activity, standings, "Northbridge FC"));
        androidx.recyclerview.widget.RecyclerView table = standings.viewModel.leagueDetailsFragment.recyclerView;
        rowWith(activity, table, "Northbridge FC").itemView.performClick();

        TeamProfileActivity team = screen(activity, TeamProfileActivity.TAG + 101);
        App.await(() -> team.favoriteButton.isShown(), 8000);
        layout(activity);
        System.out.println("TEAM " + texts(team.requireView()));
        assertFalse(team.favoriteButton.isChecked());
        team.favoriteButton.performClick();
        App.await(() -> repository().isTeamFavorite(101), 5000);
        App.await(() -> false, 2000);
        System.out.println("FAV " + repository().isTeamFavorite(101) + " " + topics());
        MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>> server = new MutableLiveData<>();
        ((AppMain) RuntimeEnvironment.getApplication()).networkHelper.getMySubscribtionsStatus(server);
        App.await(() -> server.getValue() != null, 5000);
        System.out.println("SERVER " + server.getValue() + " " + (server.getValue() instanceof Resource.Success ? ((Resource.Success) server.getValue()).value : null));
        tab(activity, team, "Squad");
        App.await(() -> false, 3000);
        layout(activity);
        System.out.println("SQUAD " + texts(team.requireView()));
    }
}
