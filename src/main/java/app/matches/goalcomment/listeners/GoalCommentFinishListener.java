/*
 * Delegates every click to openPlayerProfile on the screen captured in the constructor. It behaves
 * the same as the done, close and retry listeners.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentFinishListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentFinishListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayerProfile();
    }
}
