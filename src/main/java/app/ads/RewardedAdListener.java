/*
 * Load callback for the rewarded ad requested by AdManager.VideoAdLoader. On success it stores the
 * ad in the loader, attaches the caller's full-screen callback if one was given, and shows the ad
 * at once. It then resets "resetVideoAdsTime" to zero, so the loader's next 18 calls only
 * increment it. No failure handler is defined, so a failed load leaves the counter unchanged and
 * the next call tries again.
 */
package app.ads;

import android.app.Activity;

import app.firebase.AppPreferences;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdListener extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final AdManager.VideoAdLoader videoAdLoader;
    public final FullScreenContentCallback rewardedAdCallback;
    public final Activity activity;

    public RewardedAdListener(AdManager.VideoAdLoader videoAdLoader, FullScreenContentCallback rewardedAdCallback, Activity activity) {
        this.videoAdLoader = videoAdLoader;
        this.rewardedAdCallback = rewardedAdCallback;
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(RewardedAd o) {
        RewardedAd rewardedAd = (RewardedAd) o;
        videoAdLoader.rewardedAd = rewardedAd;

        if (rewardedAdCallback != null) {
            rewardedAd.setFullScreenContentCallback(rewardedAdCallback);
        }


        videoAdLoader.rewardedAd.show(activity, new RewardCallback(videoAdLoader));
        AppPreferences prefs = videoAdLoader.adManager.prefs;
        prefs.editor.putInt("resetVideoAdsTime", 0);
        prefs.editor.commit();

        // Clearing the loader's reference right after show keeps the loader from holding the shown
        // ad.
        videoAdLoader.rewardedAd = null;

    }
}
