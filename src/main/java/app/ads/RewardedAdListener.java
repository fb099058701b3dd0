package app.ads;

import android.app.Activity;

import app.firebase.AppPreferences;

import r.i.b.d.a.m;

public class RewardedAdListener extends r.i.b.d.a.n0.d {
    public final AdManager.VideoAdLoader videoAdLoader;
    public final m rewardedAdCallback;
    public final Activity activity;

    public RewardedAdListener(AdManager.VideoAdLoader videoAdLoader, m rewardedAdCallback, Activity activity) {
        this.videoAdLoader = videoAdLoader;
        this.rewardedAdCallback = rewardedAdCallback;
        this.activity = activity;
    }


    @Override
    public void b(Object o) {
        r.i.b.d.a.n0.c rewardedAd = (r.i.b.d.a.n0.c) o;
        videoAdLoader.rewardedAd = rewardedAd;

        // The callback is optional; when null, no content callback is set.
        if (rewardedAdCallback != null) {
            rewardedAd.setFullScreenContentCallback(rewardedAdCallback);
        }


        // The ad is shown as soon as it loads.
        videoAdLoader.rewardedAd.show(activity, new RewardCallback(videoAdLoader));
        AppPreferences prefs = videoAdLoader.adManager.prefs;
        // Resetting to 0 means the next 18 loadRewardedAd calls only increment before another
        // load.
        prefs.editor.putInt("resetVideoAdsTime", 0);
        prefs.editor.commit();

        // Cleared right after show, so rewardedAd is non-null only inside this callback.
        videoAdLoader.rewardedAd = null;

    }
}
