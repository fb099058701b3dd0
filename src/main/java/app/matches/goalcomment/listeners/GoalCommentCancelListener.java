/*
 * Click listener that passes every click to the screen's openOutPlayerProfile. It keeps only the
 * non-null screen it was given and has no other state.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentCancelListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentCancelListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.openOutPlayerProfile();
    }
}
