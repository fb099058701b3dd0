/*
 * Forwards a click on the back control to the back handling of the activity returned by
 * OrderLeaguesActivity.getActivity().
 */
package leagues.order.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;

// Back button
public class BackClickListener implements View.OnClickListener {
    public final OrderLeaguesActivity activity;
    public BackClickListener(OrderLeaguesActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // If getActivity() yields null or the call throws, the exception is swallowed and the
        // click does nothing.
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {}
    }
}
