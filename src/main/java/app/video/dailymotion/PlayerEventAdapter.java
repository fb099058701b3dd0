package app.video.dailymotion;

import app.player.webview.h;

/**
 * Keeps only the host fragment and adds no methods of its own.
 */
public final class PlayerEventAdapter implements h {
    public PlayerEventAdapter(DailymotionPlayerFragment fragment) {
        this.host = fragment;
    }

    public final DailymotionPlayerFragment host;
}
