/*
 * Sends each click to openOutPlayerProfile on the stored screen, the same action the cancel and
 * exit listeners take. It holds no other state.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentDismissListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentDismissListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openOutPlayerProfile();
    }
}
