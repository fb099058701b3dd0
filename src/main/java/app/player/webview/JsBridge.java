/*
 * Exposes triggerEvent to the page's JavaScript and reposts each event string onto the web view's
 * handler, so handleEvent runs on that handler's thread. Events that arrive while no handler
 * exists are dropped.
 */
package app.player.webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final PlayerWebView webView;

    public JsBridge(PlayerWebView playerWebView) {
        webView = playerWebView;
    }

    @JavascriptInterface
    public final void triggerEvent(String e) {
        Handler handler = webView.handler;
        if (handler != null) {
            handler.post(() -> webView.handleEvent(e));
        }
    }
}
