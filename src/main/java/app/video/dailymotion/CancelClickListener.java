/*
 * Click handler that cancels pending retries: it sets the fragment's retryCount to -1 and
 * dismisses the retry snackbar if one is showing, doing nothing more when none exists.
 */
package app.video.dailymotion;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class CancelClickListener implements View.OnClickListener {
    public CancelClickListener(YouTubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        this.fragment.retryCount = -1;
        BaseTransientBottomBar baseTransientBottomBar =
                fragment.retrySnackbar;
        if (baseTransientBottomBar != null)
            baseTransientBottomBar.dismiss();
    }

    public final YouTubeFragment fragment;

}
