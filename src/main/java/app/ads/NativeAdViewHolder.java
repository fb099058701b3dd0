/*
 * RecyclerView holder for a native ad row. The constructor finds the layout's NativeAdView and
 * wraps it in a NativeAdBinder. scheduleLoad posts a NativeAdsLoadTask, which asks that binder to
 * load and then sets adsLoaded.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.LogHub;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.lifecycle.LifecycleOwner;

import melvitro.shoot.yalla.com.melvitro.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdBinder adBinder;


    public View itemView;
    public View mediaContainer;
    /**
     * Set to true by NativeAdsLoadTask after it calls loadAd.
     */
    public boolean adsLoaded = false;


    public NativeAdViewHolder(Context context, LifecycleOwner lifecycleOwner, View nativeAdLayout, AdManager AdManager) {
        super(nativeAdLayout);
        itemView = nativeAdLayout;
        try {
            mediaContainer = nativeAdLayout.findViewById(R.id.gnt_medium_template_media);

        } catch (Exception ignored) {
        }

        LogHub.info("UnifiedNativeAdViewHolder");
        NativeAdView nativeAdView = nativeAdLayout.findViewById(R.id.ad_view_new);


        adBinder = new NativeAdBinder(context, AdManager, lifecycleOwner, nativeAdView, true);



    }


    public void scheduleLoad() {
        try {


            // new Handler() binds to the calling thread's Looper and throws, caught below, on a
            // thread without one. The zero delay defers the load until the current message
            // finishes.
            new Handler().postDelayed(new NativeAdsLoadTask(this), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
