/*
 * Glide request listener that only logs. A failed load logs the message of the GlideException and
 * prints its stack trace, and a finished load logs one line. Both methods return false, so Glide
 * still puts the resource or the error drawable on the target itself. The adapter argument is not
 * kept.
 */
package app.feed.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
public class ImageLoadListener implements RequestListener {
    public ImageLoadListener(MainNewsAdapter adapter) {

    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
        // Reading the message of a null exception would throw, and this catch keeps that from
        // reaching Glide.
        try {
            timber.log.Timber.d("displayImageInNewsAdapterError: " + e.getMessage());
            e.printStackTrace(System.err);
        } catch (Exception r) {
            r.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        timber.log.Timber.d("displayImageInNewsAdapter");
        return false;
    }
}
