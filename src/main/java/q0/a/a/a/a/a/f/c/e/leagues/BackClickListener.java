/*
 * Click handler that triggers a back press on the activity that hosts the league order details
 * screen.
 */
package q0.a.a.a.a.a.f.c.e.leagues;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;

public class BackClickListener implements View.OnClickListener {

    public final OrderLeagueDetailsActivity activity;

    @Override
    public void onClick(View view) {
        // OrderLeagueDetailsActivity is treated as a Fragment, so getActivity() returns its host.
        // A null host throws, and the exception is ignored.
        Fragment fragment = this.activity;
        try {
            fragment.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }

    public BackClickListener(OrderLeagueDetailsActivity activity) {
        this.activity = activity;
    }
}
