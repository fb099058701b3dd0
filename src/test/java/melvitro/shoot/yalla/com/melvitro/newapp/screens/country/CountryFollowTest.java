/*
 * Robolectric test that starts the main activity and adds the national-team follow screen by hand.
 * It waits for the team list to fill, then checks that tapping the first row's star marks that
 * team as a favourite in the view model's repository and leaves the star checked.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.country;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.country.follow.TeamViewHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class CountryFollowTest {

    /** National teams, put in the main container as the app's other screens are: a star tapped favours the team. */
    @Test
    public void aStarTappedFavoursTheTeamAndShowsChecked() throws Exception {
        MainActivity activity = App.start();
        activity.getSupportFragmentManager().beginTransaction().add(2131362350, new CountryFollowActivity(), CountryFollowActivity.TAG)
                .addToBackStack(CountryFollowActivity.TAG).commit();
        CountryFollowActivity countries = screen(activity, CountryFollowActivity.TAG);
        // The adapter is set and filled asynchronously, so the test polls until at least one row
        // exists before reading position 0.
        assertTrue(App.await(() -> countries.recyclerView.getAdapter() != null && countries.recyclerView.getAdapter().getItemCount() > 0, 8000));
        TeamViewHolder row = (TeamViewHolder) row(activity, countries.recyclerView, 0);
        assertFalse(row.favButton.isChecked());

        row.favButton.performClick();
        assertTrue(App.await(() -> countries.viewModel.teamsRepository.teams.get(0).getIs_faved() == 1, 8000));
        // The holder is looked up again rather than reused, so the check reads whichever row is
        // bound at position 0 after the change.
        assertTrue(((TeamViewHolder) row(activity, countries.recyclerView, 0)).favButton.isChecked());
    }
}
