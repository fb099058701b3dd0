/*
 * Handles navigation and failures for the player web view. Legacy load errors, HTTP errors, SSL
 * errors and failed external launches log a message and, when an errorListener is set, show one
 * fixed error string on the PlayerEventAdapter's fragment. The API 23 load-error overload only
 * logs. Font requests that pass its checks are answered from the app's assets, and each link the
 * page follows is either claimed by the urlInterceptor or handed to another app.
 */
package app.player.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.video.dailymotion.PlayerEventAdapter;
import app.video.player.base.BaseVideoPlayerFragment;

public final class PlayerWebViewClient extends WebViewClient {
    public final PlayerWebView webView;

    public PlayerWebViewClient(PlayerWebView playerWebView) {
        webView = playerWebView;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        ErrorListener errorListener = webView.errorListener;
        if (errorListener != null) {
            // Requires errorListener to be a PlayerEventAdapter; any other ErrorListener makes
            // this cast throw outside the try below.
            PlayerEventAdapter it = (PlayerEventAdapter) errorListener;
            timber.log.Timber.d("DailyError: onErrorReceived: " + errorCode + " description: " + description);
            // Context, resources and string are each null-checked, and any exception is swallowed,
            // so this WebView callback never throws from here.
            try {
                Context context = it.fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        // The same string resource is used in every failure path, so users see one
                        // generic message.
                        String string = resources.getString(2131951829);
                        if (string != null) {
                            BaseVideoPlayerFragment.showErrorMessage$default(it.fragment, true, string, false, 4, null);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The framework calls this only on API 23 and later, for an HTTP error status on any resource
     * the page requests, not just the main page.
     */
    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        ErrorListener errorListener = webView.errorListener;
        if (errorListener != null) {
            PlayerEventAdapter it = (PlayerEventAdapter) errorListener;
            timber.log.Timber.d(new StringBuilder("DailyError: onReceivedHttpError: ").append(String.valueOf(errorResponse)).toString());
            try {
                Context context = it.fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        String string = resources.getString(2131951829);
                        if (string != null) {
                            BaseVideoPlayerFragment.showErrorMessage$default(it.fragment, true, string, false, 4, null);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // By default the superclass call cancels the request, so the page does not proceed past
        // the certificate error; this method only adds the message.
        super.onReceivedSslError(view, handler, error);
        ErrorListener errorListener = webView.errorListener;
        if (errorListener != null) {
            PlayerEventAdapter it = (PlayerEventAdapter) errorListener;
            timber.log.Timber.d(new StringBuilder("DailyError: onReceivedSslError: ").append(String.valueOf(error)).toString());
            try {
                Context context = it.fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        String string = resources.getString(2131951829);
                        if (string != null) {
                            BaseVideoPlayerFragment.showErrorMessage$default(it.fragment, true, string, false, 4, null);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (h0.y.a.C(url, "asset://", false, 2)) {
            String substring = url.substring(8);
            // only font files are served from the app's assets
            if (h0.y.a.b(substring, ".ttf", false, 2) || h0.y.a.b(substring, ".otf", false, 2)) {
                try {
                    Context context = webView.getContext();
                    InputStream open = context.getAssets().open(substring);
                    Map<String, String> map = new HashMap<>();
                    // The wildcard CORS header lets page code from another origin use the font.
                    map.put("Access-Control-Allow-Origin", "*");
                    // The six-argument WebResourceResponse constructor exists only from API 21, so
                    // older devices get null and the WebView loads the URL itself. .otf files are
                    // labelled font/ttf too.
                    return Build.VERSION.SDK_INT >= 21 ? new WebResourceResponse("font/ttf", "UTF-8", 200, "OK", map, open) : null;
                } catch (IOException e) {
                    // A missing or unreadable asset is logged and falls back to normal loading.
                    e.printStackTrace();
                    return null;
                }
            }
        }
        // Returning null tells the WebView to load every other request itself.
        return null;
    }

    /**
     * Returns true on every path, so the WebView never navigates itself: the interceptor claims
     * the URL, another app opens it, or the failure is reported.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        timber.log.Timber.i("webview redirect to %s", url);
        UrlInterceptor urlInterceptor = webView.urlInterceptor;
        // The interceptor is asked first; a true result skips the external launch.
        if (urlInterceptor != null && urlInterceptor.handleUrl(url)) {
            return true;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Any URL the interceptor does not claim, including ordinary web links, leaves the
            // player for whichever app handles it.
            intent.setData(Uri.parse(url));
            intent.addFlags(268435456);
            webView.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e);
            ErrorListener errorListener = webView.errorListener;
            // Without an errorListener, the failure is only logged.
            if (errorListener == null) {
                return true;
            }
            PlayerEventAdapter it = (PlayerEventAdapter) errorListener;
            timber.log.Timber.d("DailyError: onShouldOverrideUrlLoadingFailed: " + e.getMessage());
            try {
                Context context = it.fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        String string = resources.getString(2131951829);
                        if (string != null) {
                            BaseVideoPlayerFragment.showErrorMessage$default(it.fragment, true, string, false, 4, null);
                        }
                    }
                }
                return true;
            } catch (Exception e1) {
                return true;
            }
        }
    }

    /**
     * Unlike the other failure callbacks, this API 23 overload only logs and shows no message; the
     * log includes the request, the description and the error code.
     */
    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (webView.errorListener != null) {
            timber.log.Timber.d(new StringBuilder("DailyError: onErrorReceived: ").append(String.valueOf(request)).append(" error: ").append(error.getDescription()).append(" , ").append(Integer.valueOf(error.getErrorCode())).toString());
        }
    }
}
