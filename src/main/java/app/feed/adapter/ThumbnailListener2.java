/*
 * Receives the result of the bitmap request started in NewsListAdapter.onBindViewHolder and holds
 * the adapter, the news item and the row that the request belongs to.
 */
package app.feed.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class ThumbnailListener2 implements RequestListener {

    public final NewsListAdapter adapter;
    public final NewsObject news;
    public final NewsViewHolder holder;

    public ThumbnailListener2(NewsListAdapter adapter, NewsObject news, NewsViewHolder holder) {
        this.adapter = adapter;
        this.news = news;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {

        // Returning false lets Glide go on with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        final Bitmap bitmap = (Bitmap) resource;
        // Glide can call this off the main thread, so the follow-up image load is posted to the
        // main looper, where view work must happen.
        new Handler(Looper.getMainLooper())
                .post(new ThumbnailRunnable(this, bitmap));

        return false;
    }

}
