/*
 * Click listener that calls showShareDialog on the player profile screen it was built with, on
 * each tap.
 */
package app.player.profile.callbacks;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class RetryClickListener implements View.OnClickListener {
    public final PlayerProfileActivity activity;

    public RetryClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showShareDialog();
    }
}
