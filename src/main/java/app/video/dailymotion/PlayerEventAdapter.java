/*
 * Holds the DailymotionPlayerFragment it was created for, typed as the player's WebView error
 * listener.
 */
package app.video.dailymotion;

import com.dailymotion.android.player.sdk.PlayerWebView;

public final class PlayerEventAdapter implements PlayerWebView.WebViewErrorListener {
    public PlayerEventAdapter(DailymotionPlayerFragment fragment) {
        this.host = fragment;
    }

    public final DailymotionPlayerFragment host;
}
