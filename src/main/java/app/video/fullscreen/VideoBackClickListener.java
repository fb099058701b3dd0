/*
 * Back-button handler for the full-screen video screen that asks the host activity, reached
 * through getActivity(), to go back, swallowing any exception from that call.
 */
package app.video.fullscreen;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;

public class VideoBackClickListener implements View.OnClickListener {
    public final VideoFullScreenActivity activity;

    public VideoBackClickListener(VideoFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }
}
