/*
 * Reacts to the submit button according to the view model's type. Type 9 does nothing, type 1 with
 * a non-empty name does nothing, and every other case opens the player profile.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import app.viewmodel.VideoDetailViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public final class GoalCommentSubmitListener implements View.OnClickListener {
    public final GoalCommentActivity activity;

    public GoalCommentSubmitListener(GoalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GoalCommentActivity activity = this.activity;
        VideoDetailViewModel viewModel = activity.viewModel;
        int type = viewModel.type;
        if (type != 9) {
            if (type == 1) {
                String name = viewModel.name;
                // For type 1 a null or empty name still reaches openPlayerProfile. For example,
                // name "" opens it, while name "x" returns early.
                if (name != null && !name.equals("")) {
                    return;
                }
            }

            activity.openPlayerProfile();
        }
    }
}
