/*
 * Reacts to a completed remote-config fetch on behalf of the matches fragment. It reads the
 * display_webview flag only when the task succeeded. If the flag is true and the fragment has no
 * WebView yet, it builds a full-size WebView with JavaScript enabled and a MatchesWebViewClient.
 * It then loads a page on the server host from the fragment's preferences and adds the WebView to
 * layoutRoot. Any exception is dropped.
 */
package app.matches.list;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class RemoteConfigListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final MatchesFragment fragment;

    public RemoteConfigListener(final MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task task) {
        final MatchesFragment fragment = this.fragment;
        try {
            // Returns early when the fragment has no context, because the WebView needs one to be
            // created.
            if (fragment.getContext() == null) {
                return;
            }
            boolean booleanValue = false;
            // A failed fetch leaves the flag false, so no WebView is created.
            if (task.isSuccessful()) {
                booleanValue = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("display_webview");
                timber.log.Timber.d("Config params updated: " + booleanValue);
            }
            // The null check stores the new view in fragment.webView, so repeated completions
            // never add a second WebView.
            if (booleanValue && fragment.webView == null) {
                (fragment.webView = new WebView(fragment.getContext())).getSettings().setJavaScriptEnabled(true);
                fragment.webView.setWebViewClient(new MatchesWebViewClient(fragment));
                // -1 is MATCH_PARENT for both width and height.
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                fragment.webView.setLayoutParams(layoutParams);
                fragment.webView.loadUrl("https://" + fragment.preferences.getServerUrl() + "/checking.php");
                fragment.layoutRoot.addView(fragment.webView);
            }
        }
        catch (Exception ex) {}
    }
}
