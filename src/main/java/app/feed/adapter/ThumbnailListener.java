package app.feed.adapter;

import android.app.Activity;
import android.graphics.Bitmap;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

/**
 * Listener for the top trending story's thumbnail request. It hands the bitmap to the UI thread
 * through ThumbnailUpdater.
 */
public class ThumbnailListener implements r.e.a.z.g {

    public final AllNewsFragment fragment;
    public final NewsObject news;

    public ThumbnailListener(AllNewsFragment fragment, NewsObject news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public boolean e(r.e.a.v.w.n0_2 e, Object o, r.e.a.z.k.g target, boolean b) {
        return false;
    }

    @Override
    public boolean h(Object resource, Object model, r.e.a.z.k.g target, r.e.a.v.a dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // getActivity is null once the fragment is detached. The resulting exception is caught and
        // the bitmap is dropped.
        try {
            Activity activity = fragment.getActivity();
            activity.runOnUiThread(new ThumbnailUpdater(this, bitmap, news));
        } catch (Exception e) {

        }
        return false;
    }
}
