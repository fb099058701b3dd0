/*
 * Receives the result of the avatar Glide request started by ScreenHolder and hands the view
 * update to the UI thread. A failure logs the error and posts PlaceholderImageRunnable, while a
 * success posts DrawableImageRunnable with the loaded drawable.
 */
package app.main.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.log.LogHub;

public class UserImageListener implements RequestListener {
    public final MainFragment2.ScreenHolder outer;

    public UserImageListener(MainFragment2.ScreenHolder outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // The exception argument can be null, so its message is logged only when one is present.
        if (exception != null) {
            LogHub.info("onLoadFailedUserImage: " + exception.getMessage());
        } else {
            LogHub.info("onLoadFailedUserImage");
        }

        try {
            // A null activity makes this call throw; the exception is printed and the avatar is
            // left unchanged.
            this.outer.fragment.getActivity().runOnUiThread(new PlaceholderImageRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets Glide go on to notify its target as usual; the avatar view itself
        // is set only by the posted runnable.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast relies on the request being built as a Drawable request in ScreenHolder.
        Drawable drawable = (Drawable) resource;
        try {
            this.outer.fragment.getActivity().runOnUiThread(new DrawableImageRunnable(this, drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
