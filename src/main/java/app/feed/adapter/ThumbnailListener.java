/*
 * Listener on the bitmap request for the trending header thumbnail. When the bitmap is ready, it
 * posts a ThumbnailUpdater to the UI thread, which changes the header view. A failed load does
 * nothing and leaves the header image as it was. Both callbacks return false.
 */
package app.feed.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import android.app.Activity;
import android.graphics.Bitmap;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class ThumbnailListener implements RequestListener {

    public final AllNewsFragment fragment;
    public final NewsObject news;

    public ThumbnailListener(AllNewsFragment fragment, NewsObject news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            Activity activity = fragment.getActivity();
            // getActivity() returns null once the fragment is detached. The exception is then
            // absorbed and the header is not changed.
            activity.runOnUiThread(new ThumbnailUpdater(this, bitmap, news));
        } catch (Exception e) {

        }
        return false;
    }
}
