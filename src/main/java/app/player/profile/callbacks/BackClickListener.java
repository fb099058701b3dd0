/*
 * Click listener that forwards a tap to the back-press handling of the player profile screen's
 * host activity.
 */
package app.player.profile.callbacks;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class BackClickListener implements View.OnClickListener {
    public final PlayerProfileActivity activity;

    public BackClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayerProfileActivity activity = this.activity;
        // If getActivity() returns null, the call throws and the exception is swallowed, so a tap
        // on a detached screen does nothing.
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception unused) {
        }
    }
}
