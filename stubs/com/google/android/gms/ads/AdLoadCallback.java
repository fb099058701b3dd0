// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// base of the full-screen ad load callbacks; here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
