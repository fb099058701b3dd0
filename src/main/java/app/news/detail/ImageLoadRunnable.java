package app.news.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import util.common.ToastHelper;

public final class ImageLoadRunnable implements Runnable
{
    public final ImageLoadListener2 owner;
    public final Bitmap bitmap;

    @Override
    public final void run()
    {
        // Skips loading once the fragment has no context, since getResources() fails on a detached
        // fragment.
        if (owner.fragment.getContext() != null)
        {
            // Bitmap'ten Drawable oluşturulur.
            BitmapDrawable localDrawable = new BitmapDrawable(owner.fragment.getResources(), bitmap);

            // Glide kütüphanesi kullanılarak görsel yüklenir.
            ToastHelper.glideWith(owner.fragment)
                    .w(owner.fragment.viewModel.newsObject.getImgUrl())
                    .c0(false)
                    .h()
                    .i()
                    .X(((r.e.a.z.h) new r.e.a.z.h()
                            .v(localDrawable)
                            .l(localDrawable)
                            .m())
                            .t(owner.fragment.thumbnailView.getWidth(), owner.fragment.thumbnailView.getHeight()))
                    .N(owner.fragment.thumbnailView);
        }
    }

    public ImageLoadRunnable(ImageLoadListener2 owner, Bitmap bitmap)
    {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
