package app.login.listeners;

import android.view.View;

/**
 * Runnable for hiding image (onLoadFailed case) in LoginActivity.
 * Task passed to runOnUiThread in UserImageLoadListener.onLoadFailed for UI thread context.
 * Single responsibility: hide image container and set default image.
 * Uses UserImageLoadListener holder to access activity.
 */
public class HideImageRunnable implements Runnable {
    public final UserImageLoadListener holder;

    public HideImageRunnable(UserImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // GONE removes the container from layout. The default image replaces any earlier picture.
        holder.activity.imageContainer.setVisibility(View.GONE);
        // Runs on the UI thread, since it changes views.
        holder.activity.imgProfile.setImageResource(2131231036);
    }
}
