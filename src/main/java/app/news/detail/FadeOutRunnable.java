package app.news.detail;

import android.view.View;

//runnable to hide place holder view and show web view
public class FadeOutRunnable implements Runnable {
    public final NewsDetailFragment fragment;

    public FadeOutRunnable(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Order matters: the web view is shown before the placeholder fades over 300 ms. Any
        // exception silently drops the remaining steps.
        try {
            //show web view
            fragment.detailsWebView.setVisibility(View.VISIBLE);
            //update ui
            NewsDetailFragment.displayNewsData(fragment);
            //stop shimmer animation
            fragment.shimmerLayout.stopShimmer();
            //fade animation of place holder view
            fragment.placeholderView.animate()
                    .alpha(0f)
                    .setListener(new FadeOutAnimatorListener(this)).setDuration(300);
        } catch (Exception ignored) {
        }
    }
}
