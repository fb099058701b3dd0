/*
 * Every click on this listener calls openPlayerProfile on the screen captured at construction. It
 * keeps no state besides that reference.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentRetryListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentRetryListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayerProfile();
    }
}
