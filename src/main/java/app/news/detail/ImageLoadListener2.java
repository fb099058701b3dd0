/*
 * Glide listener for the detail fragment's bitmap loads. On success it hands the bitmap to an
 * ImageLoadRunnable run on the UI thread, and on failure it only logs the exception message.
 */
package app.news.detail;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.log.LogHub;

//listener for image loading
public class ImageLoadListener2 implements RequestListener<Bitmap> {

    public final NewsDetailFragment fragment;

    public ImageLoadListener2(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        LogHub.info("onResourceReady!!: " + e.getMessage());
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        LogHub.info("onResourceReady");
        try {
            // View work is posted to the activity's UI thread. A null activity after detach throws
            // here and is only printed.
            fragment.getActivity().runOnUiThread(new ImageLoadRunnable(this,resource));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false in both callbacks lets Glide go on with its normal delivery to the
        // target.
        return false;
    }

}
