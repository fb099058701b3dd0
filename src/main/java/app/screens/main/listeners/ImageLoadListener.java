/*
 * Glide request listener for the profile picture. On success or failure it posts a runnable to the
 * main activity's UI thread. That runnable sizes and fills the drawer header image. Both callbacks
 * return false, so Glide still goes on to handle the target itself.
 */
package app.screens.main.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity.MainActivityCallbacks;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final MainActivityCallbacks host;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        try {
            // An exception while posting is printed and swallowed, so the Glide callback never
            // throws.
            this.host.mainActivity.runOnUiThread(new UserImageLoadFailedRunnable(this, e));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        try {
            this.host.mainActivity.runOnUiThread(new ImageReadyRunnable(this, drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public ImageLoadListener(MainActivityCallbacks callbacks) {
        this.host = callbacks;
    }
}
