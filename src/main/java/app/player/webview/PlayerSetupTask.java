/*
 * Fetches advertising-ID information on a background thread, then, on the main thread, configures
 * the listener's PlayerWebView and loads the player page. The listener supplies the web view, base
 * URL, extra query parameters and headers. onPostExecute applies settings, installs the handler,
 * the JavaScript bridge and both clients, builds a URL-encoded query string, and loads the page
 * last.
 */
package app.player.webview;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class PlayerSetupTask extends AsyncTask {
    public final Context context;
    public final app.player.webview.PlayerSetupListener listener;

    public PlayerSetupTask(Context mContext, PlayerSetupListener mAdIdTaskListener) {
        super();
        context = mContext;
        listener = mAdIdTaskListener;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Any lookup error is logged and leaves the result null, so onPostExecute simply omits the
        // ad parameters.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return adInfo;
    }

    @Override
    public void onPostExecute(Object result) {
        AdvertisingIdClient.Info adInfo = (AdvertisingIdClient.Info) result;
        super.onPostExecute(adInfo);
        PlayerWebView webView = listener.webView;
        String baseUrl = listener.baseUrl;
        Map<String, String> params = listener.params;
        Map<String, String> headers = listener.headers;

        webView.parser = new r.i.e.l();
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + webView.userAgentSuffix);
        settings.setPluginState(WebSettings.PluginState.ON);
        webView.setBackgroundColor(-16777216);
        int sdkInt = Build.VERSION.SDK_INT;
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Created on the main thread, so JsBridge posts page events back to the main looper. It is
        // set before the bridge is added and before the page loads, so no page event finds it
        // missing.
        webView.handler = new Handler();
        if (sdkInt >= 19) {
            // Guarded because this static setter exists only from API 19; it affects every WebView
            // in the process.
            WebView.setWebContentsDebuggingEnabled(webView.webContentsDebuggingEnabled);
        }
        PlayerWebChromeClient chromeClient = new PlayerWebChromeClient(webView);
        webView.addJavascriptInterface(webView.bridge, "dmpNativeBridge");
        webView.setWebViewClient(new PlayerWebViewClient(webView));
        webView.setWebChromeClient(chromeClient);

        Map<String, String> query = new HashMap<>();
        query.put("app", webView.getContext().getPackageName());
        query.put("sdk_version", ";dailymotion-player-sdk-android 0.2.10");
        query.put("api", "nativeBridge");

        boolean isFire = webView.getContext().getPackageManager().hasSystemFeature(
                "amazon.hardware.fire_tv");
        // Checked in order: the TV hardware feature first, then leanback only on API 21 and above,
        // otherwise androidapp. A leanback device on API 20 therefore reports androidapp.
        if (isFire) {
            query.put("client_type", "firetv");
        } else if (sdkInt >= 21 && webView.getContext().getPackageManager().hasSystemFeature("android.software.leanback")) {
            query.put("client_type", "androidtv");
        } else {
            query.put("client_type", "androidapp");
        }

        if (adInfo != null) {
            try {
                String adId = adInfo.a;
                // Ad parameters appear only when field a is non-empty; ads_device_tracking is "0"
                // when b is true and "1" otherwise.
                if (adId != null && adId.length() != 0) {
                    query.put("ads_device_id", adInfo.a);
                    boolean val = adInfo.b;
                    query.put("ads_device_tracking", val ? "0" : "1");
                }
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
        }
        // Added last, so any caller key that matches a built one replaces its value.
        query.putAll(params);

        // append every parameter URL-encoded, the first after '?', the rest after '&'
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl);
        boolean first = true;
        // Parameter order follows HashMap iteration, not insertion order; URLEncoder turns the
        // value "a b" into "a+b".
        for (Map.Entry<String, String> entry : query.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (first) {
                builder.append('?');
                first = false;
            } else {
                builder.append('&');
            }
            try {
                // Every Java platform must support UTF-8, so these catches are not expected to
                // run.
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            try {
                key = URLEncoder.encode(key, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            builder.append(key);
            builder.append('=');
            builder.append(value);
        }

        // The page loads only when headers is non-null; otherwise the view stays configured but
        // blank.
        if (headers != null) {
            webView.loadUrl(builder.toString(), headers);
        }
    }
}
