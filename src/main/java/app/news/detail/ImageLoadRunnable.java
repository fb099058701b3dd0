/*
 * Loads the current news image into the fragment's thumbnail view with Glide, using a bitmap that
 * is already available as both placeholder and error image. The thumbnail therefore shows that
 * bitmap while loading and if the load fails. The fragment, its view model and the thumbnail view
 * are all reached through the owner.
 */
package app.news.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoadRunnable implements Runnable
{
    public final ImageLoadListener2 owner;
    public final Bitmap bitmap;

    @Override
    public final void run()
    {
        // Skips everything once the fragment is detached, since getResources and Glide.with need a
        // context the fragment no longer has.
        if (owner.fragment.getContext() != null)
        {
            // Bitmap'ten Drawable oluşturulur.
            BitmapDrawable localDrawable = new BitmapDrawable(owner.fragment.getResources(), bitmap);

            // Glide kütüphanesi kullanılarak görsel yüklenir.
            Glide.with(owner.fragment)
                    .load(owner.fragment.viewModel.news.getImgUrl())
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .apply(new RequestOptions()
                            .placeholder(localDrawable)
                            .error(localDrawable)
                            .fitCenter()
                            .override(owner.fragment.thumbnailView.getWidth(), owner.fragment.thumbnailView.getHeight()))
                    .into(owner.fragment.thumbnailView);
        }
    }

    public ImageLoadRunnable(ImageLoadListener2 owner, Bitmap bitmap)
    {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
