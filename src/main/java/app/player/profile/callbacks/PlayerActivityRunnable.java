/*
 * Runnable that posts a RefreshMatchesTask carrying the same activity, title and fragment list to
 * the UI thread of the profile screen's host activity.
 */
package app.player.profile.callbacks;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public final class PlayerActivityRunnable implements Runnable {
    public final PlayerProfileActivity activity;
    public final String title;
    public final List fragments;

    @Override
    public final void run() {
        // When the screen is detached, getActivity() is null and the resulting exception is
        // swallowed, so no refresh is posted.
        try {
            this.activity.getActivity().runOnUiThread(new RefreshMatchesTask(this.activity, this.title, this.fragments));
        } catch (Exception unused) {
        }
    }

    public PlayerActivityRunnable(PlayerProfileActivity activity, String title, List fragments) {
        this.activity = activity;
        this.title = title;
        this.fragments = fragments;
    }
}
