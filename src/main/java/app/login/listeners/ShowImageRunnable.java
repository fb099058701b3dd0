package app.login.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Runnable for showing loaded image in LoginActivity.
 * Task passed to runOnUiThread in UserImageLoadListener.onResourceReady for UI thread context.
 * Single responsibility: set image drawable and show image container.
 * Uses UserImageLoadListener holder to access activity.
 */
public class ShowImageRunnable implements Runnable {
    public final UserImageLoadListener holder;
    public final Drawable drawable;

    public ShowImageRunnable(UserImageLoadListener holder, Drawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // Runs on the UI thread. The drawable is set before the container becomes visible, both in
        // one run.
        holder.activity.imgProfile.setImageDrawable(drawable);
        holder.activity.imageContainer.setVisibility(View.VISIBLE);
    }
}
