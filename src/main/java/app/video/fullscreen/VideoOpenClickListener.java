/*
 * Click handler that hands the tap to VideoFullScreenActivity.playVideoOrExit(), which chooses
 * between playing and leaving.
 */
package app.video.fullscreen;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;

public class VideoOpenClickListener implements View.OnClickListener {
    public final VideoFullScreenActivity activity;

    public VideoOpenClickListener(VideoFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getContext();
        // Throws if activity.model is null, before playVideoOrExit is reached.
        String url = activity.model.url;
        activity.playVideoOrExit();
    }
}
