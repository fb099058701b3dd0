/*
 * UI-thread fallback after the profile picture fails to load. It logs the Glide error when there
 * is one, sizes the drawer header image to the user icon dimensions, clears its background and
 * shows a bundled placeholder drawable.
 */
package app.screens.main.listeners;

import com.bumptech.glide.load.engine.GlideException;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;

public class UserImageLoadFailedRunnable implements Runnable {
    public final ImageLoadListener holder;
    public final GlideException loadException;

    @Override
    public void run() {
        // Glide can report a failure with a null exception, so a plain message is logged in that
        // case.
        if (this.loadException != null) {
            LogHub.info("onLoadFailedUserImage: " + this.loadException.getMessage());
        } else {
            LogHub.info("onLoadFailedUserImage");
        }
        // Uses the same sizing as the success path, so the header image has the same size whether
        // or not the picture loads.
        this.holder.host.mainActivity.profileImage.getLayoutParams().width = (int) this.holder.host.mainActivity.getResources().getDimension(R.dimen.user_icon);
        this.holder.host.mainActivity.profileImage.getLayoutParams().height = (int) this.holder.host.mainActivity.getResources().getDimension(R.dimen.user_icon_height);
        this.holder.host.mainActivity.profileImage.setBackground(null);
        this.holder.host.mainActivity.profileImage.setImageResource(R.drawable.profile_image_temp2);
    }

    public UserImageLoadFailedRunnable(ImageLoadListener holder, GlideException glideException) {
        this.holder = holder;
        this.loadException = glideException;
    }
}
