/*
 * Runs on the UI thread once the header thumbnail bitmap has arrived. It starts a second Glide
 * load, of the news item's full image URL, into the fragment's headerImage. The bitmap is wrapped
 * in a BitmapDrawable with the fragment's resources and used as both the placeholder and the error
 * drawable. The fragment is read through the listener that created this runnable.
 */
package app.feed.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public final class ThumbnailUpdater implements Runnable {

    public final ThumbnailListener listener;
    public final Bitmap bitmap;
    public final NewsObject news;

    public ThumbnailUpdater(ThumbnailListener listener, Bitmap bitmap, NewsObject news) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.news = news;
    }

    @Override
    public final void run() {
        AllNewsFragment fragment = listener.fragment;
        // A fragment with no context, such as one already detached, skips the load, because
        // getResources and Glide.with need an attached fragment.
        if (fragment.getContext() != null) {
            BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), bitmap);
            // the downloaded thumbnail is shown while the full image loads and if it fails
            Glide.with(fragment).load(news.getImgUrl()).skipMemoryCache(false).centerCrop().dontAnimate()
                    .apply(new RequestOptions().placeholder(drawable).error(drawable)).into(fragment.headerImage);
        }
    }
}
