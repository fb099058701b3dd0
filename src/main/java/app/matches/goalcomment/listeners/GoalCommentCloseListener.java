/*
 * Click listener whose only action is calling openPlayerProfile on the non-null screen passed to
 * its constructor, the same target several sibling listeners use.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentCloseListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentCloseListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayerProfile();
    }
}
