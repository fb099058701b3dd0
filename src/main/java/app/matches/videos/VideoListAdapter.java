/*
 * RecyclerView adapter over a video list in which null entries stand for native ad rows.
 * getItemViewType maps each position to type 0 for a video or 1 for an ad, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder fills a video row with its title, a
 * Glide thumbnail and two click listeners, or asks an ad holder to load once while showAds is set.
 * getItemCount is the list size, ad slots included.
 */
package app.matches.videos;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdManager;
import app.ads.NativeAdViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.LifecycleOwner;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * activity1 and activity2 are passed only to each NativeAdViewHolder created for an ad row.
     */
    public Context activity1;
    public LifecycleOwner activity2;
    /**
     * The click listeners cast this to MainActivity to open the player.
     */
    public Activity activity;
    public NativeAdViewHolder adHolder;
    public AdManager adCallback;
    /**
     * When false, ad rows are still created for null entries but never load an ad.
     */
    public boolean showAds;
    public List<VideoObject> videos;
    /**
     * Fixed at construction and passed unchanged to the player for every clicked video, whatever
     * its position.
     */
    public int selectedIndex;
    public RequestManager imageLoader;

    public VideoListAdapter(Context context, Activity activity, LifecycleOwner lifecycleOwner, AdManager adCallback, boolean showAds, List<VideoObject> videos, int selectedIndex, RequestManager imageLoader) {
        this.activity1 = context;
        this.activity = activity;
        this.activity2 = lifecycleOwner;
        this.adCallback = adCallback;
        this.showAds = showAds;
        this.videos = videos;
        this.selectedIndex = selectedIndex;
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558729, parent, false));
        }
        // Any other view type returns null; getItemViewType yields only 0 or 1, so this branch is
        // not reached through it.
        if (viewType != 1) {
            return null;
        }
        timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 5");
        View adView = LayoutInflater.from(parent.getContext()).inflate(2131558461, parent, false);
        // Each ad row gets its own holder; adHolder keeps the most recently created one.
        this.adHolder = new NativeAdViewHolder(this.activity1, this.activity2, adView, this.adCallback);
        return this.adHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            if (viewType == 1) {
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 3");
                // adsLoaded stops a rebind from scheduling another load. The holder is the
                // type-1 holder created for this row.
                NativeAdViewHolder adRowHolder = (NativeAdViewHolder) holder;
                if (this.showAds && !adRowHolder.adsLoaded) {
                    timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 4");
                    adRowHolder.scheduleLoad();
                }
            }
            return;
        }
        // Type 0 holders come from the first branch of onCreateViewHolder, so this cast to
        // VideoViewHolder holds.
        VideoObject video = this.videos.get(position);
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        videoHolder.titleText.setText(video.getVideo_title());
        videoHolder.thumbnail.setOnClickListener(new VideoClickListener(this, video));
        // Glide loads the image URL into the thumbnail with the memory cache in use,
        // center-cropped and without animation, and shows the same drawable while loading and on
        // error.
        this.imageLoader.load(video.getVideo_image()).skipMemoryCache(false).centerCrop().dontAnimate()
                .apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(videoHolder.thumbnail);
        // The row listener captures this bind position; the thumbnail listener set above opens the
        // same video without a position check.
        holder.itemView.setOnClickListener(new PositionedVideoClickListener(this, position, video));
    }

    // A null entry in the list marks a native ad slot
    @Override
    public int getItemViewType(int position) {
        return this.videos.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Null ad slots count toward the size, so every entry produces a row.
        return this.videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Stops any animation still running on a row that leaves the window; failures are
            // ignored.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }
}
