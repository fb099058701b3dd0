/*
 * Reloads standings when a league is picked in the fragment's spinner. Each call increments the
 * fragment's counter, and a load only happens once that counter exceeds 1. So if the counter
 * starts at 0, the first selection is counted but does not reload.
 */
package league.order.details.adapter;

import android.view.View;
import android.widget.AdapterView;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public class LeagueSpinnerListener implements AdapterView.OnItemSelectedListener {
    public LeagueSpinnerListener(OrderLeagueDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LogHub.info("CLICKNOWSpinnerLeague: " + position);
        this.fragment.dataHelper2.detachSpinnerFromWindow(this.fragment.leagueSpinner);
        this.fragment.retryCount3++;
        if (this.fragment.retryCount3 > 1 ) {
            LogHub.info("CLICKNOWSpinnerLeague2: " + position);
            OrderLeagueDetailsFragment orderLeagueDetailsFragment = this.fragment;
            // The spinner position indexes viewModel.leagues directly, so the spinner entries must
            // be in that list's order. The chosen league's dep id is passed as text.
            orderLeagueDetailsFragment.loadData(false, "" + orderLeagueDetailsFragment.viewModel.leagues.get(position).getDep_id());

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        LogHub.info("CLICKNOW2");

    }
    public final OrderLeagueDetailsFragment fragment;
}
