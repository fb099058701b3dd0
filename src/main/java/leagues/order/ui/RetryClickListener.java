/*
 * Hides the activity's note layout and records false through viewModel.setDisplayOrderNote.
 * Because hiding runs first, the note is already gone even if the view model call throws.
 */
package leagues.order.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;

public class RetryClickListener implements View.OnClickListener {
    public final OrderLeaguesActivity activity;
    public RetryClickListener(OrderLeaguesActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        try {
            activity.noteLayout.setVisibility(View.GONE);
            activity.viewModel.setDisplayOrderNote(false);
        } catch (Exception ignored) {}
    }
}
