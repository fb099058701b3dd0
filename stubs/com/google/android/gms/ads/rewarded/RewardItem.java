// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
