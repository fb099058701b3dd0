/*
 * Sends a click to back navigation on the activity returned by the profile screen's getActivity.
 * Any exception is swallowed, so the click then does nothing.
 */
package app.teams.profile;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;

public class BackClickListener implements View.OnClickListener {
    public final TeamProfileActivity activity;

    public BackClickListener(TeamProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception e) {
        }
    }
}
