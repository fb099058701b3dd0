/*
 * Applies a drawable loaded by Glide to the fragment's avatar view. UserImageListener posts it
 * with runOnUiThread so that the view is changed on the UI thread.
 */
package app.main.ui;

import android.graphics.drawable.Drawable;

public class DrawableImageRunnable implements Runnable {
    public final UserImageListener listener;
    public final Drawable drawable;

    public DrawableImageRunnable(UserImageListener listener, Drawable drawable) {
        this.listener = listener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.outer.fragment.userAvatar.setImageDrawable(drawable);

    }
}
