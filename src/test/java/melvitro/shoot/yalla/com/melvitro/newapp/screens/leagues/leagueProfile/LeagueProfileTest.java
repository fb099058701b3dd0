package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;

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

    /** Home list header -> league profile: name and tabs; unfollow; favourite all its teams; players. */
    @Test
    public void leagueProfileFromTheMatchesHeaderFollowStarAllTeamsStarAndPlayersTab() throws Exception {
        String user = signIn("profilefan@example.com");
        MainActivity activity = App.start();
        RecyclerView home = activity.findViewById(R.id.matches_recycler_view);
        ((MatchViewHolder) row(activity, home, 0)).rowContainer.performClick();
        LeagueProfileActivity profile = screen(activity, LeagueProfileActivity.TAG + 1);
        assertTrue(shows(activity, profile, "Premier Division"));
        System.out.println("PROFILE " + texts(profile.requireView()));

        App.await(() -> profile.followButton.isShown(), 8000);
        System.out.println("STAR " + profile.followButton.isShown() + " " + profile.followButton.isChecked() + " " + profile.followButton.getVisibility());
        assertTrue(profile.followButton.isChecked());
        profile.followButton.performClick();
        assertFalse(profile.followButton.isChecked());
        assertFalse(followed(1, "Premier Division"));
        System.out.println("HIDDEN " + database("users/" + user + "/hidden_leagues_new"));

        profile.favoriteAllButton.performClick();
        App.await(() -> profile.favoriteAllButton.isChecked(), 8000);
        System.out.println("ALL " + profile.favoriteAllButton.isChecked() + " " + prefs().getAll() + " " + repository().getFavoriteIds());

        tab(activity, profile, "Players");
        App.await(() -> false, 3000);
        layout(activity);
        System.out.println("PLAYERS " + texts(profile.requireView()));
    }
}
