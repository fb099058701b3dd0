/*
 * Click handler on the league order details screen that opens a league profile in the hosting
 * MainActivity. The view model's sort type is passed as a string, and the title text is passed as
 * both name arguments.
 */
package q0.a.a.a.a.a.f.c.e.leagues;

import android.view.View;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class LeagueOrderClickListener implements View.OnClickListener {
    public final OrderLeagueDetailsActivity leagueActivity;

    @Override
    public final void onClick(View view) {
        OrderLeagueDetailsActivity activity = this.leagueActivity;

        try {
            // With no host activity the click does nothing. Errors, such as a host that is not a
            // MainActivity, are printed.
            if (activity.getActivity() != null) {
                LogHub.info("THEEIDDDDD: " + activity.viewModel.sortType);
                if (activity.getActivity() != null) {
                    ((MainActivity) activity.getActivity()).openLeagueProfile("" + activity.viewModel.sortType, 1, 1, activity.titleText.getText().toString(), activity.titleText.getText().toString(), "", 5, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LeagueOrderClickListener(OrderLeagueDetailsActivity activity) {
        this.leagueActivity = activity;
    }
}
