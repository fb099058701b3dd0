/*
 * Loads one native ad through the Google Mobile Ads SDK and shows it in a given
 * UnifiedNativeAdView, either as a RecyclerView item or as a standalone view. Construction hides
 * the view: it collapses to zero size inside a RecyclerView and is set GONE otherwise. loadAd
 * builds an AdLoader whose listener keeps the newest ad, destroys the previous one, fills the
 * view's asset views, and then either restores the saved layout params or makes the view visible.
 * On the first load a lifecycle observer is registered so the held ad is destroyed on ON_DESTROY.
 * loadAd must run before any load callback, because the listener reads the lateinit adLoader.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.ads

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import timber.log.Timber

import melvitro.shoot.yalla.com.melvitro.newapp.R

class NativeAdsHelper(
    private val context: Context,
    private val adsHelper: AdsHelper,
    private val lifecycleOwner: LifecycleOwner,
    private val adView: UnifiedNativeAdView,
    private val inRecyclerView: Boolean
) {
    /**
     * Assigned afresh by every loadAd call; the load listener reads isLoading from whichever
     * loader was built last.
     */
    private lateinit var adLoader : AdLoader
    /**
     * The ad currently bound to adView; each newly loaded ad destroys and replaces it.
     */
    private var nativeAd: UnifiedNativeAd? = null
    /**
     * Passed to loadAds as the ad count, so each request asks for a single ad.
     */
    private val adsPerRequest = 1
    /**
     * Created once on the first successful load so that repeated loads do not register extra
     * observers.
     */
    private var lifecycleObserver : LifecycleEventObserver? = null
    /**
     * Set only when inRecyclerView is true; updateLayoutParams reads it with !!.
     */
    private var originalLayoutParams: RecyclerView.LayoutParams? = null

    init {
        // In RecyclerView mode adView must already carry RecyclerView.LayoutParams, otherwise the
        // cast below throws out of the constructor.
        if(inRecyclerView){
            Timber.d("init")
            // Remember the item's layout params and collapse it until the ad is bound.
            originalLayoutParams = adView.layoutParams as RecyclerView.LayoutParams
            // A 0x0 size with zero margins makes the item take no space in the list until an ad is
            // shown.
            adView.layoutParams = RecyclerView.LayoutParams(0,0).apply {
                setMargins(0,0,0,0)
            }
        }else{
            adView.visibility = View.GONE
        }

    }

    /**
     * Runs once per delivered ad and decides between dropping the ad and binding it to the view.
     */
    private var nativeAdListener = object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
        override fun onUnifiedNativeAdLoaded(newAd: UnifiedNativeAd) {
            try {
                // If the owner is already destroyed, the view is gone, so the new ad and any held
                // ad are both destroyed without binding.
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // Ad loaded but lifecycle is destroyed then destroy the new ad.
                    Timber.d("OnAdsDestroyNews")
                    newAd.destroy()

                    nativeAd?.let {
                        it.destroy()
                        nativeAd = null
                    }
                    return
                }

                // Ad loaded and lifecycle is present then destroy the old ad...
                nativeAd?.let {
                    it.destroy()
                    nativeAd = null
                }
                // ...and assign newAd to nativeAd.
                nativeAd = newAd

                // isLoading is false once the request has nothing left to deliver; because
                // adsPerRequest is 1, this happens after the single ad arrives.
                if (!adLoader.isLoading) {
                    Timber.d("FINISHLOADINGDONE")
                    try {
                        // A bind failure is caught here so the view is still expanded or made
                        // visible afterwards.
                        bindNativeAd()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                    // for UI
                    if(inRecyclerView){
                        // Restores the item's saved size and margins, which the constructor had
                        // collapsed to 0x0.
                        updateLayoutParams()
                    }else{
                        adView.visibility = View.VISIBLE
                    }
                }

                // Lifecycle observer for destroying the native ad so we don't get memory leak.
                if (lifecycleObserver == null) {
                    lifecycleObserver = object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                            try {
                                // Only ON_DESTROY matters; other lifecycle events pass through
                                // with no effect.
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    // Destroyed when the activity or fragment is destroyed.
                                    Timber.d("OnAdsDestroyNews")
                                    nativeAd?.destroy()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Registered on the owner's lifecycle so that the held ad is destroyed when
                    // the owner is destroyed.
                    lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Each call builds a new loader and starts a request; any exception while building or
     * requesting is swallowed without logging.
     */
    fun loadAd(){
        try {
            // Video ads start muted; these options are passed to the loader through
            // NativeAdOptions.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()


            val adsOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // The ad unit id comes from a string resource, and the ad request itself comes from
            // adsHelper.buildRequest.
            val builder = AdLoader.Builder(context, context.getString(R.string.ad_navitve_unit_id))
            builder.forUnifiedNativeAd(nativeAdListener)

            builder.withNativeAdOptions(adsOptions)

            adLoader = builder.build()
            adLoader.loadAds(adsHelper.buildRequest(),adsPerRequest)

        }catch (exp : Exception){

        }
    }

    /**
     * First registers each asset view with adView by resource id, then fills every view from
     * nativeAd or hides it. Finally it hands the ad to adView and attaches video callbacks when
     * the ad has video.
     */
    private fun bindNativeAd() {

        try {
            // The ad_media view must be a MediaView, otherwise this cast throws and the catch
            // below skips the rest of the binding.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            adView.visibility = View.VISIBLE

            (adView.headlineView as TextView).text = nativeAd?.headline
            adView.mediaView.setMediaContent(nativeAd?.mediaContent)

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd?.body == null || nativeAd?.body == "") {
                // Text assets such as body, call to action, price, store and advertiser are hidden
                // when they are null or empty, and shown with their text otherwise.
                adView.bodyView.visibility = View.GONE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd?.body
            }

            if (nativeAd?.callToAction == null || nativeAd?.callToAction == "") {
                adView.callToActionView.visibility = View.GONE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd?.callToAction
            }


            // The icon view is always shown; a placeholder drawable is used when the ad has no
            // icon.
            if (nativeAd?.icon == null) {
                (adView.iconView as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_placeholder
                    )
                )
                adView.iconView.visibility = View.VISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd?.icon!!.drawable)
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd?.price == null || nativeAd?.price == "") {
                adView.priceView.visibility = View.GONE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd?.price
            }

            if (nativeAd?.store == null || nativeAd?.store == "") {
                adView.storeView.visibility = View.GONE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd?.store
            }

            // starRating is a Double and is converted to Float for the RatingBar; for example, 4.5
            // sets 4.5 stars.
            if (nativeAd?.starRating == null) {
                adView.starRatingView.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd?.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAd?.advertiser == null || nativeAd?.advertiser == "") {
                adView.advertiserView.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd?.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            Timber.d("ADSViewHeight: ${adView.height}")
            // Get the video controller for the ad.
            val mNativeAd: UnifiedNativeAd? = nativeAd
            // The controller is read from the same ad that was just bound, through its media
            // content.
            val vc: VideoController? = mNativeAd?.mediaContent?.videoController

            // Only ads with video content get the video lifecycle callbacks.
            if (mNativeAd?.mediaContent?.hasVideoContent() == true && vc != null) {
                // The VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.setVideoLifecycleCallbacks(NativeAdVideoCallbacks())
            }
        }catch (exp : Exception){
            exp.printStackTrace()
        }
    }


    /**
     * Copies width, height and all four margins from the params saved in the constructor back onto
     * adView's current params. For example, saved params of MATCH_PARENT by WRAP_CONTENT with 8px
     * margins are restored to exactly those values.
     */
    private fun updateLayoutParams() {
        try {
            Timber.d("updateLayoutParams")
            // The !! holds because this method is only called when inRecyclerView is true, which
            // is the only case where originalLayoutParams is set.
            adView.layoutParams.width = originalLayoutParams!!.width
            adView.layoutParams.height = originalLayoutParams!!.height

            originalLayoutParams?.let { e ->
                val leftMargin = e.leftMargin
                val rightMargin = e.rightMargin
                val topMargin = e.topMargin
                val bottomMargin = e.bottomMargin

                (adView.layoutParams as RecyclerView.LayoutParams).setMargins(leftMargin,topMargin,rightMargin,bottomMargin)

            }
        }catch (exp : Exception){
            exp.printStackTrace()
        }
    }

}
