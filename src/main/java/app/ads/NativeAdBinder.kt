/*
 * Loads native ads through the Google Mobile Ads AdLoader and fills a NativeAdView's child views
 * from the ad that arrives. The constructor first collapses the view. Inside a RecyclerView it
 * saves the current layout params and swaps in zero-size, zero-margin ones; elsewhere it sets the
 * view GONE. loadAd then builds a loader that starts video muted and requests ads. When an ad
 * arrives, the listener stores it, binds each asset with show-or-hide logic, and in the
 * RecyclerView case puts the saved size and margins back. The constructor must run before any ad
 * arrives, because the restore step reads the params saved there.
 */
package app.ads

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.log.LogHub
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.lifecycle.LifecycleEventObserver
import melvitro.shoot.yalla.com.melvitro.R

/**
 * inRecyclerView picks between two ways of hiding the view until an ad arrives: zero-size params
 * inside a RecyclerView, or GONE visibility everywhere else. The view's layout must contain the
 * ads_* ids that bindAdViews looks up.
 */
class NativeAdBinder(
    private val context: Context,
    private val adsHelper: AdManager,
    private val lifecycleOwner: LifecycleOwner,
    private val nativeAdView: NativeAdView,
    private val inRecyclerView: Boolean
) {
    var nativeAd: NativeAd? = null
    var adLoader: AdLoader? = null
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var originalLayoutParams: RecyclerView.LayoutParams? = null
    /**
     * Passed to loadAds as the maximum number of ads, so each call requests at most one ad.
     */
    private val initialState = 1
    /**
     * The ad is stored before bindAdViews runs, because bindAdViews reads every asset from the
     * nativeAd field rather than from the parameter. Layout is restored only after binding, so the
     * item takes up space only once it has content.
     */
    var adListener: NativeAd.OnNativeAdLoadedListener = object : NativeAd.OnNativeAdLoadedListener {
        override fun onNativeAdLoaded(ad: NativeAd) {
            nativeAd = ad
            bindAdViews()
            if (inRecyclerView) {
                updateLayoutParams()
            }
        }
    }

    init {
        if (inRecyclerView) {
            LogHub.info("init")
            // The view must already hold RecyclerView.LayoutParams, or this cast throws out of the
            // constructor, which does not catch it.
            originalLayoutParams = nativeAdView.layoutParams as RecyclerView.LayoutParams
            // A size of 0 by 0 with no margins keeps the list item from taking any space while the
            // ad loads.
            val params = RecyclerView.LayoutParams(0, 0)
            params.setMargins(0, 0, 0, 0)
            nativeAdView.layoutParams = params
        } else {
            nativeAdView.visibility = View.GONE
        }
    }

    /**
     * Any exception thrown here, such as one from a missing id or a view of the wrong type, is
     * caught and printed. In that case the view is left as far as binding got.
     */
    private fun bindAdViews() {
        try {
            //Start NativeAd
            //Bind the view elements to the ad

            nativeAdView.mediaView = nativeAdView.findViewById<View>(R.id.ads_media) as MediaView
            // The whole ad view is made visible only on this path. Without a media view it is
            // hidden again below.
            if (nativeAdView.mediaView != null) {
                nativeAdView.visibility = View.VISIBLE
                nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ads_headline)
                nativeAdView.bodyView = nativeAdView.findViewById<View>(R.id.ads_body)
                nativeAdView.callToActionView = nativeAdView.findViewById<View>(R.id.ads_cta)
                nativeAdView.iconView = nativeAdView.findViewById<View>(R.id.ads_image)
                nativeAdView.priceView = nativeAdView.findViewById<View>(R.id.ads_price)
                nativeAdView.starRatingView = nativeAdView.findViewById<View>(R.id.ads_ratings_img)
                nativeAdView.storeView = nativeAdView.findViewById<View>(R.id.ads_store)
                nativeAdView.advertiserView = nativeAdView.findViewById<View>(R.id.ads_advertiser)

                (nativeAdView.headlineView as TextView).text = nativeAd?.headline

                // The media view is shown only when the ad supplies media content.
                if (nativeAd?.mediaContent != null){
                    nativeAdView.mediaView!!.visibility = View.VISIBLE
                    nativeAdView.mediaView!!.setMediaContent(nativeAd?.mediaContent!!)
                } else {
                    nativeAdView.mediaView!!.visibility = View.GONE
                }

                // Body, call to action, price, store and advertiser all follow the same rule. A
                // null or empty string hides that view; any other text is set and the view is
                // shown.
                if (nativeAd?.body != null) {
                    if(nativeAd?.body != ""){
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = nativeAd?.body
                    } else {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    }
                } else {
                    nativeAdView.bodyView!!.visibility = View.GONE
                }

                if (nativeAd?.callToAction != null) {
                    if(nativeAd?.callToAction != ""){
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as Button).text = nativeAd?.callToAction
                    } else {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    }
                } else {
                    nativeAdView.callToActionView!!.visibility = View.GONE
                }

                // The icon view is always shown. When the ad has no icon, the ad_placeholder
                // drawable fills it.
                if (nativeAd?.icon == null) {
                    (nativeAdView.iconView as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ad_placeholder)
                    )
                    nativeAdView.iconView!!.visibility = View.VISIBLE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(
                        nativeAd!!.icon!!.drawable
                    )
                    nativeAdView.iconView!!.visibility = View.VISIBLE
                }

                if (nativeAd?.price != null) {
                    if(nativeAd?.price != ""){
                        nativeAdView.priceView!!.visibility = View.VISIBLE
                        (nativeAdView.priceView as TextView).text = nativeAd?.price
                    } else{
                        nativeAdView.priceView!!.visibility = View.GONE
                    }
                } else {
                    nativeAdView.priceView!!.visibility = View.GONE
                }

                if (nativeAd?.store != null) {
                    if(nativeAd?.store != ""){
                        nativeAdView.storeView!!.visibility = View.VISIBLE
                        (nativeAdView.storeView as TextView).text = nativeAd?.store
                    } else {
                        nativeAdView.storeView!!.visibility = View.GONE
                    }
                } else {
                    nativeAdView.storeView!!.visibility = View.GONE
                }
                // starRating is a Double, so it is converted with toFloat for the RatingBar.
                if (nativeAd?.starRating == null) {
                    nativeAdView.starRatingView!!.visibility = View.GONE
                } else {
                    (nativeAdView.starRatingView as RatingBar).rating =
                        nativeAd!!.starRating!!.toFloat()
                    nativeAdView.starRatingView!!.visibility = View.VISIBLE
                }
                if (nativeAd?.advertiser != null) {
                    if(nativeAd?.advertiser != ""){
                        (nativeAdView.advertiserView as TextView).text = nativeAd?.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    } else {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    }
                } else {
                    nativeAdView.advertiserView!!.visibility = View.GONE
                }

                // Every asset view has been assigned and filled before the ad is attached to the
                // view.
                nativeAd?.let { ad -> nativeAdView.setNativeAd(ad) }
                // End NativeAd
                LogHub.info("ADSViewHeight: ${nativeAdView.height}")

                //Start NativeAds Video
                val vc = nativeAd?.mediaContent?.videoController

                // The callback is attached only when the media has video and a controller is
                // present. Its onVideoEnd does nothing beyond the superclass call.
                if (nativeAd?.mediaContent != null &&
                    nativeAd?.mediaContent!!.hasVideoContent() && vc != null
                ) {
                    vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {
                            super.onVideoEnd()
                            // Ad has finished playing. If we wanted to auto advance
                            // to the next screen, we would do so here.
                        }
                    }
                }
                //End NativeAds Video

            } else {
                nativeAdView.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the width, height and margins saved by the constructor onto the view's current params
     * object. For example, a saved MATCH_PARENT width and a 16px top margin replace the zero
     * placeholders set in init.
     */
    private fun updateLayoutParams() {
        try {
            LogHub.info("updateLayoutParams")
            var left: Int
            var top: Int
            var right: Int
            var bottom: Int

            val targetParams = nativeAdView.layoutParams
            // The params are saved only when inRecyclerView is true. If they are null, this !!
            // throws and the catch below handles it.
            targetParams.width = originalLayoutParams?.width!!
            targetParams.height = originalLayoutParams?.height!!

            originalLayoutParams?.let { source ->
                left = source.leftMargin
                top = source.topMargin
                right = source.rightMargin
                bottom = source.bottomMargin

                val target = nativeAdView.layoutParams as RecyclerView.LayoutParams
                target.setMargins(left, top, right, bottom)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ad unit id comes from the ads_native_id string resource, and the request comes from
     * adsHelper.createAdRequest(). Any exception while building or starting the load is swallowed.
     * No failure listener is attached, so an ad that never loads leaves the view collapsed.
     */
    fun loadAd() {
        try {
            val builder = VideoOptions.Builder()
            builder.setStartMuted(true)
            val options = builder.build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(options)
                .build()

            var builderNative: AdLoader.Builder =
                AdLoader.Builder(context, context.getString(R.string.ads_native_id))
            builderNative.forNativeAd(adListener)
            builderNative.withNativeAdOptions(adOptions)

            adLoader = builderNative.build()
            // Results arrive asynchronously through adListener, not through this call.
            adLoader?.loadAds(
                adsHelper.createAdRequest(), initialState
            )
        } catch (e: Exception) {
            // Loading failures are ignored
        }

        // End Native Admob
    }
}
