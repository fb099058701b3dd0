package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import app.firebase.AppPreferences;
import app.log.LogHub;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.List;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Owns the preferences and a single VideoAdLoader created at construction.
 */
public class AdManager {


    public VideoAdLoader videoLoader;


    public AppPreferences prefs;

    //------------------------------------------------------------------------------------------
    public AdManager(AppPreferences prefs) {
        this.prefs = prefs;
        videoLoader = new VideoAdLoader();
    }

    //------------------------------------------------------------------------------------------

    public class VideoAdLoader {

        /** Outer manager, reachable from the load callbacks. */
        final AdManager adManager = AdManager.this;

        public RewardedAd rewardedAd;

        public void loadRewardedAd( Activity activity, Context context, FullScreenContentCallback rewardedAdCallback) {

            // Counter persisted under "resetVideoAdsTime"; 0 when the key is absent.
            int resetTime = prefs.prefs.getInt("resetVideoAdsTime", 0);

            LogHub.info("TIMESIS: "+resetTime);

            // Loads a rewarded ad only once the counter reaches 18; otherwise just increments it.
            if (resetTime>=18) {
                LogHub.info("VIDEOADS--- ");
                String adUnitId = activity.getString(2131952401);
                AdRequest adRequest = createAdRequest();
                RewardedAdListener rewardedAdLoadCallback = new RewardedAdListener(this, rewardedAdCallback, activity);
                RewardedAd.load(context, adUnitId, adRequest, rewardedAdLoadCallback);
            } else {
                // Example: stored 17 becomes 18 here, so the next call loads an ad.
                int currentTime = prefs.prefs.getInt("resetVideoAdsTime", 0);
                prefs.editor.putInt("resetVideoAdsTime", 1 + currentTime);
                // commit() writes synchronously on the calling thread.
                prefs.editor.commit();
            }
        }


    }

    /**
     * Get single ad size for ad view by calculating from current screen width
     **/
    public final AdSize getAdSize(Activity activity, Context context) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Screen width in dp
        int adWidth = (int) (adWidthPixels / density);

        AdSize defaultSize = AdSize.BANNER;

        AdSize portraitAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

        LogHub.info("getAdSize: " + portraitAdSize.getHeight());
        return portraitAdSize;
    }




    /**
     * Each call builds a new request from a builder with no options set.
     */
    public AdRequest createAdRequest() {

        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }



    /**
     * Adds a null placeholder before an item in the provided list.
     *
     * @param itemList      List of items to add a placeholder to.
     * @param itemToHighlightIndex Index of the item in the list that should get the placeholder.
     */
   public void insertAdPlaceholder(List itemList, int itemToHighlightIndex) {
        // The index is 1-based: [A, B, C] with index 2 becomes [A, null, B, C]. If the target item
        // is already null, nothing is added. An index of 0 or less makes get(-1) throw, which is
        // swallowed along with failures from unmodifiable lists. An index past the end appends one
        // null, unless the last item is already null.
        try {
            // If the list is empty, don't add a placeholder.
            if (itemList.isEmpty()) {
                return;
            }
            // If the index exists, add the placeholder before the item.
            if ((itemList.size() >= itemToHighlightIndex) && itemList.get(itemToHighlightIndex - 1) != null) {
                itemList.add(itemToHighlightIndex - 1, null);
            } else if (itemList.size() < itemToHighlightIndex) {
                // If the provided index doesn't exist, append the placeholder at the end of the list.
                if (itemList.get(itemList.size() - 1) != null) {
                    itemList.add(null);
                }
            }
        } catch (Exception ignored) {
        }
    }


}
