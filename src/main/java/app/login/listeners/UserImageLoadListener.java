/*
 * Reacts to the Glide load of the user's image on the login screen. A failure logs the message
 * when there is one and posts HideImageRunnable. A ready resource posts ShowImageRunnable with the
 * drawable. Both are posted to the host activity's UI thread. Both methods return false, so Glide
 * still delivers the result to its target as usual.
 */
package app.login.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for user image loading in LoginActivity.
 * Single responsibility: handle user image load success/failure.
 * Uses LoginActivity directly to access UI elements.
 */
public class UserImageLoadListener implements RequestListener {
    public final LoginActivity activity;

    public UserImageLoadListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        if (error != null) {
            LogHub.info("onLoadFailedUserImage: " + error.getMessage());
        } else {
            LogHub.info("onLoadFailedUserImage");
        }
        try {
            // runOnUiThread lets the views change even when Glide calls back off the main thread.
            // If getActivity() returns null, the call throws and the error is printed.
            activity.getActivity().runOnUiThread(new HideImageRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast without a check, so the Glide request this listens to must load
        // drawables.
        Drawable drawable = (Drawable) resource;
        try {
            activity.getActivity().runOnUiThread(new ShowImageRunnable(this, drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
