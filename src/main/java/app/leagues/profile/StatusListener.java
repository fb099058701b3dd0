/*
 * Translates status bytes from a ByteCallback into the activity's updateStatus values: 1 passes
 * through as 1, 2 becomes 0, and every other byte, including 0, becomes 100.
 */
package app.leagues.profile;

import app.feed.callbacks.ByteCallback;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class StatusListener implements ByteCallback {
    public final LeagueProfileActivity activity;

    public StatusListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onByte(final byte onListener) {
        if (onListener == 1) {
            activity.updateStatus((byte) 1);
        } else if (onListener == 2) {
            activity.updateStatus((byte) 0);
        } else {
            activity.updateStatus((byte) 100);
        }
    }
}
