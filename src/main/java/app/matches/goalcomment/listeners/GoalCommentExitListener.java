/*
 * Each click calls openOutPlayerProfile on the screen given at construction, matching the cancel
 * and dismiss listeners. It keeps no state beyond that screen reference.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentExitListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentExitListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openOutPlayerProfile();
    }
}
