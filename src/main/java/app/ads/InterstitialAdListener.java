/*
 * Shows an interstitial ad as soon as it loads, using the activity passed to the constructor; load
 * failures are ignored.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public    class InterstitialAdListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback{

    public final Activity activity;

    public InterstitialAdListener(AdManager AdManager, Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }

    @Override
    public void onAdLoaded(InterstitialAd o) {

        InterstitialAd interstitialAd = (InterstitialAd) o;
        Activity activity1 = activity;

        // A null or destroyed activity is skipped, so the loaded ad is dropped without being
        // shown.
        if (activity1 != null && !activity1.isDestroyed()) {
            interstitialAd.show(activity);
        }

    }


}
