/*
 * Maps a byte choice to the tab index shown on the player profile screen.
 */
package app.player.profile.callbacks;

import app.feed.callbacks.ByteCallback;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public final class ProfileStateListener implements ByteCallback {
    public final PlayerProfileActivity activity;

    @Override
    public final void onByte(byte choice) {
        PlayerProfileActivity playerProfileActivity = this.activity;
        // Choice 1 shows tab 1 and choice 2 shows tab 0; any other byte, e.g. 0 or 5, shows tab
        // 100.
        if (choice == (byte) 1) {
            playerProfileActivity.showTab((byte) 1);
        } else if (choice == (byte) 2) {
            playerProfileActivity.showTab((byte) 0);
        } else {
            playerProfileActivity.showTab((byte) 100);
        }
    }

    public ProfileStateListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }
}
