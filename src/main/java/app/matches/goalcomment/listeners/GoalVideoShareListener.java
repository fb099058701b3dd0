/*
 * When clicked, logs the video's image and opens the screen's video in the main activity's player,
 * passing the view model's match id and true.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

import app.log.LogHub;

public final class GoalVideoShareListener implements View.OnClickListener {
    public final GoalCommentActivity activity;

    public GoalVideoShareListener(GoalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // video must be non-null here, because it is dereferenced for logging before the try block
        // starts.
        VideoObject video = activity.viewModel.video;

        LogHub.info("IMAGEVIDEO: " + video.getVideo_image());

        try {
            ((MainActivity) activity.getActivity()).openVideoPlayer(null, video, activity.viewModel.matchId, true);
        } catch (Exception e) {
            return;
        }
    }
}
