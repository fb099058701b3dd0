/*
 * Click handler for the not-following leagues screen that calls the host's onBackPressed through
 * activity.getActivity(); any exception from that call is caught and the tap does nothing.
 */
package app.leagues.unfollow;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;

public class BackClickListener implements View.OnClickListener {
    public final LeaguesNotFollowingActivity activity;

    public BackClickListener(final LeaguesNotFollowingActivity activity) {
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
