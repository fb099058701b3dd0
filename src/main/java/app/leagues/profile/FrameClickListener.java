package app.leagues.profile;

import android.view.View;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class FrameClickListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;

    /**
     * Creates a click listener that proxies frame interactions to the follow button in a {@link LeagueProfileActivity}.
     *
     * @param activity league profile activity owning the follow controls
     */
    public FrameClickListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Makes the frame act as the follow button. Failures, including a missing followButton, are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        LeagueProfileActivity activity = this.activity;
        try {
            LogHub.info(" frameFollow.setOnClickListener");
            activity.followButton.callOnClick();
        } catch (final Exception ignored) {
        }
    }
}
