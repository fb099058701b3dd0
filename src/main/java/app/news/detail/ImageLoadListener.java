/*
 * A Glide request listener that only logs: success writes a debug line, and failure logs the
 * exception plus a debug line. Both callbacks return false, so Glide still puts the loaded
 * drawable, or the request's error image, into the target itself.
 */
package app.news.detail;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;

public class ImageLoadListener implements RequestListener
{
    @Override
    // onResourceReady
    public boolean onResourceReady(Object res, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        Drawable dr = (Drawable)res;
        timber.log.Timber.d("onResourceReady");
        return false;
    }

    @Override // onLoadFailed
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource)
    {
        timber.log.Timber.e(glideException);
        timber.log.Timber.d("onLoadFailed");
        return false;
    }

    /**
     * The fragment argument is accepted but not stored.
     */
    public ImageLoadListener(NewsDetailFragment detailsFragment) {
    }
}
