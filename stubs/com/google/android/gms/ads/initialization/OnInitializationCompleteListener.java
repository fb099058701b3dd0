// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// called once MobileAds.initialize has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
