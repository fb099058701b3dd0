/*
 * Runnable posted by NativeAdViewHolder.scheduleLoad that starts the holder's native ad load and
 * then marks the holder as loaded.
 */
package app.ads;

import app.log.LogHub;

public final class NativeAdsLoadTask implements Runnable {

    public final NativeAdViewHolder holder;

    public NativeAdsLoadTask(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        NativeAdViewHolder h = holder;
        LogHub.info("loadNativeAds");
        h.adBinder.loadAd();
        h.adsLoaded = true;
    }
}
