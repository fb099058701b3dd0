/*
 * WebView client that sends every link opened inside the article to appUtils.openUrl instead of
 * loading it in the web view.
 */
package app.news.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

//client for handle loading of links inside web view
public class NewsWebViewClient extends WebViewClient {

    public final NewsDetailFragment fragment;

    public NewsWebViewClient(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.appUtils.openUrl(url);
        // Returning true tells the WebView the URL was handled, so it does not navigate itself.
        return true;
    }
}
