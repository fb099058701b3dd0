/*
 * Runs on the main thread to load the news item's full image into the row's thumbnail. The
 * thumbnail bitmap that has already loaded, wrapped as a drawable with the activity's resources,
 * serves as both placeholder and error image.
 */
package app.feed.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class ThumbnailRunnable implements Runnable{

    public final ThumbnailListener2 holder;
    public final Bitmap bitmap;

    public ThumbnailRunnable(ThumbnailListener2 holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Wrapping the bitmap with the activity's resources gives the drawable the screen's
        // density.
        Drawable drawable = new BitmapDrawable(holder.adapter.activity.getResources(), bitmap);

        holder.adapter.glide.load(holder.news.getImgUrl())
                .skipMemoryCache(false)
                .centerCrop()
                .dontAnimate()
                .apply(new RequestOptions().placeholder(drawable).error(drawable))
                .into(holder.holder.thumb);
    }
}
