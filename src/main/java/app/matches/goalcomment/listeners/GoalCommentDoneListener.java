/*
 * On each click, calls openPlayerProfile on the screen stored at construction. The constructor
 * requires a non-null screen, and no other work is done.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentDoneListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentDoneListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayerProfile();
    }

}
