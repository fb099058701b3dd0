/*
 * Click handler for the league profile screen that forwards a tap to the host's back handling
 * through activity.getActivity().onBackPressed(); any exception on the way is caught and dropped,
 * and the tap then does nothing.
 */
package app.leagues.profile;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

/**
 * Handles back button interactions
 */
public class BackButtonListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;

    public BackButtonListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }
}
