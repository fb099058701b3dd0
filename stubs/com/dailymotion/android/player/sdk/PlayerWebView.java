// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// a WebView that loads nothing; load/play/pause only keep the video id and paused state, and
// no player event is ever sent.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlayerWebView extends WebView {
    private String videoId;
    private boolean videoPaused;
    private boolean fullscreenButton;
    private EventListener eventListener;
    private WebViewErrorListener webViewErrorListener;

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void load(Map<String, ?> params) {
        if (params != null && params.get("video") instanceof String) {
            videoId = (String) params.get("video");
        }
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean getVideoPaused() {
        return videoPaused;
    }

    /**
     * Always 0 here, whereas the SDK reports the current playback position.
     */
    public long getPosition() {
        return 0L;
    }

    public void play() {
        videoPaused = false;
    }

    public void pause() {
        videoPaused = true;
    }

    public void release() {
        onPause();
    }

    public void setFullscreenButton(boolean fullScreen) {
        this.fullscreenButton = fullScreen;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void setEventListener(Function1<? super PlayerEvent, Unit> listener) {
        this.eventListener = event -> listener.invoke(event);
    }

    public void setWebViewErrorListener(WebViewErrorListener errorListener) {
        this.webViewErrorListener = errorListener;
    }

    public interface EventListener {
        void onEventReceived(PlayerEvent event);
    }

    /** The real interface declares these without bodies; here they default to doing nothing. */
    public interface WebViewErrorListener {
        default void onErrorReceived(WebView webView, int errorCode, String description, String failingUrl) {
        }

        default void onShouldOverrideUrlLoadingFailed(Exception exception) {
        }

        default void onErrorReceived(WebView webView, WebResourceRequest request, WebResourceError error) {
        }

        default void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        }

        default void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        }
    }
}
