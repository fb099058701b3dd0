/*
 * Setting any WebViewClient already stops links from opening an external browser; this client
 * handles every request the same way and loads it in place.
 */
package app.video.fullscreen;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;

/**
 * Keeps the video page and every link it follows inside the screen's WebView.
 */
public class VideoWebViewClient extends WebViewClient {
    public final VideoFullScreenActivity activity;

    public VideoWebViewClient(VideoFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself.
        return false;
    }
}
