package app.news.detail;

import android.graphics.drawable.Drawable;

import r.e.a.v.w.n0_2;

public class ImageLoadListener implements r.e.a.z.g
{
    @Override
    // onResourceReady
    public boolean h(Object res, Object model, r.e.a.z.k.g target, r.e.a.v.a dataSource, boolean isFirstResource)
    {
        // The cast throws if the resource is not a Drawable; otherwise the result is unused.
        Drawable dr = (Drawable)res;
        timber.log.Timber.d("onResourceReady");
        return false;
    }

    @Override // onLoadFailed
    public boolean e(n0_2 glideException, Object model, r.e.a.z.k.g target, boolean isFirstResource)
    {
        timber.log.Timber.e(glideException);
        timber.log.Timber.d("onLoadFailed");
        return false;
    }

    /**
     * The fragment argument is ignored, so the listener holds no state.
     */
    public ImageLoadListener(NewsDetailFragment detailsFragment) {
    }
}
