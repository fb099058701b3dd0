/*
 * UI-thread step after the profile image loads successfully. It resizes the drawer header image to
 * the user icon dimensions, clears the image's background and shows the loaded drawable.
 */
package app.screens.main.listeners;

import android.graphics.drawable.Drawable;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;

public class ImageReadyRunnable implements Runnable {
    public final ImageLoadListener holder;
    public final Drawable drawable;

    @Override
    public void run() {
        LogHub.info("onResourceReady");
        // getDimension returns pixels as a float, and the int cast truncates it, so 48.75 becomes
        // 48.
        this.holder.host.mainActivity.profileImage.getLayoutParams().width = (int) this.holder.host.mainActivity.getResources().getDimension(R.dimen.user_icon);
        this.holder.host.mainActivity.profileImage.getLayoutParams().height = (int) this.holder.host.mainActivity.getResources().getDimension(R.dimen.user_icon_height);
        this.holder.host.mainActivity.profileImage.setBackground(null);
        this.holder.host.mainActivity.profileImage.setImageDrawable(this.drawable);
    }

    public ImageReadyRunnable(ImageLoadListener holder, Drawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }
}
