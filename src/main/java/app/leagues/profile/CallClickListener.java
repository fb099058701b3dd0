package app.leagues.profile;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

/**
 * Forwards clicks to the notification button.
 *
 * <h2>Usage</h2>
 * Attach this listener to a view within a {@link
 * melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity}
 * instance so any tap is routed to the notification button's own click handling.
 */
public final class CallClickListener implements View.OnClickListener {

    /** Activity owning the notification button. */
    public final LeagueProfileActivity activity;

    public CallClickListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the notification button's own click listener, so both views share one toggle path.
     * Nothing happens if the button has no listener.
     */
    @Override
    public void onClick(final View view) {
        activity.followButton.callOnClick();
    }
}
