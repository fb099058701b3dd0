/*
 * Stand-in for the Dailymotion player SDK's ad-measurement (OMID) helper, which no registry serves:
 * it only keeps the player state that the app reports (normal or full screen); nothing is measured.
 */
package com.dailymotion.android.player.sdk.iab;

import com.iab.omid.library.dailymotion.adsession.media.PlayerState;

public final class OMHelper {
    public static final OMHelper INSTANCE = new OMHelper();

    public PlayerState playerState = PlayerState.NORMAL;

    public void setPlayerState(PlayerState playerState) {
        this.playerState = playerState;
    }
}
