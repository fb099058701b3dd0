/*
 * Binds a native ad into the fragment's layout: a NativeAdBinder is built from the fragment's
 * context, ads helper, view lifecycle owner and the native_ad view, and is then asked to load.
 */
package app.news.detail;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdBinder;

import melvitro.shoot.yalla.com.melvitro.R;

public final class NativeAdRunnable implements Runnable {

    @Override
    public final void run()
    {
        // If the fragment has no view yet or has already lost it, these lookups throw and the ad
        // is silently skipped.
        try {
            NativeAdBinder nativeAdBinder = new NativeAdBinder(

                    this.detailsFragment.getContext(),
                    this.detailsFragment.adsHelper,
                    this.detailsFragment.getViewLifecycleOwner(),
                    (NativeAdView) this.detailsFragment.getView().findViewById(R.id.native_ad),
                    false
            );
            nativeAdBinder.loadAd();
        } catch (Exception localException) {
        }
    }

    public NativeAdRunnable(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    public final NewsDetailFragment detailsFragment;

}
