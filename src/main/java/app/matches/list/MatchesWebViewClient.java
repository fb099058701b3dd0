/*
 * WebViewClient that returns false from shouldOverrideUrlLoading, so the WebView loads every link
 * itself; the constructor ignores its fragment.
 */
package app.matches.list;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MatchesWebViewClient extends WebViewClient {
    public MatchesWebViewClient(MatchesFragment baseFragment) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
