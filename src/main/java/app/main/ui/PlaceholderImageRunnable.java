/*
 * Resets the avatar view to the placeholder drawable after a failed Glide load. UserImageListener
 * runs it on the UI thread.
 */
package app.main.ui;

import melvitro.shoot.yalla.com.melvitro.R;

public class PlaceholderImageRunnable implements Runnable {
    public final UserImageListener listener;

    public PlaceholderImageRunnable(UserImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.outer.fragment.userAvatar.setImageResource(R.drawable.placeholder_avatar);
    }
}
