/*
 * Waits for a banner ad to finish loading, then sets the given container's height to the ad size's
 * height converted from dp to pixels and adds the ad view to it. Any exception thrown during these
 * steps is ignored.
 */
package app.ads;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.FrameLayout;

public  class BannerAdListener extends com.google.android.gms.ads.AdListener {

    final public com.google.android.gms.ads.AdSize adSize;
    final public Activity activity;
    final public FrameLayout container;
    final public com.google.android.gms.ads.AdView adView;


    /**
     * The AdManager argument is accepted but not stored.
     */
    public BannerAdListener(AdManager AdManager, com.google.android.gms.ads.AdSize adSize, Activity activity, FrameLayout rootView, com.google.android.gms.ads.AdView adView) {
        this.adSize = adSize;
        this.activity = activity;
        this.container = rootView;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        try {
            // Size the container to the ad height (dp) before adding the ad view.
            float v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.getHeight(), activity.getResources().getDisplayMetrics());
            // For example, a 50 dp ad on a screen with density 2.0 gives 100 px, and the cast
            // drops any fraction.
            container.getLayoutParams().height = (int) v;
            container.requestLayout();

            container.addView(adView);


        } catch (Exception ignored) { }
    }



}
