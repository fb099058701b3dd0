/*
 * Click handler for the match screen's back control: logs the click, then hands it to the host
 * activity's back handling.
 */
package app.matchprofile.listeners;

import android.view.View;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public class BackClickListener implements View.OnClickListener {
    public final MatchProfileActivity activity;

    public BackClickListener(MatchProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MatchProfileActivity activity = this.activity;
        // Throws NullPointerException here, outside the try, when no activity was given.
        activity.getClass();
        try {
            LogHub.info("BackClickedOnMatch");
            // Any exception from the back handling is swallowed, so a failed back press leaves the
            // screen as it was.
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }
}
