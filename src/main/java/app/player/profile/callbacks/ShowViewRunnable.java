/*
 * Runnable that makes the second tab layout of the callback's activity visible; 0 is the value of
 * View.VISIBLE.
 */
package app.player.profile.callbacks;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity.RetryCallback;

public class ShowViewRunnable implements Runnable {
    public final RetryCallback holder;

    public ShowViewRunnable(RetryCallback callback) {
        this.holder = callback;
    }

    @Override
    public void run() {
        this.holder.activity.secondTabLayout.setVisibility(0);
    }
}
