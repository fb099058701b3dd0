/*
 * Handles a back click by forwarding it to the hosting activity's onBackPressed, as if the system
 * back key were pressed. If getActivity returns null or the call throws, the exception is caught
 * and the click does nothing.
 */
package app.matches.goalcomment.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalCommentBackListener implements View.OnClickListener {

    public final GoalCommentActivity activity;

    public GoalCommentBackListener(@NonNull GoalCommentActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception e) {

        }
    }
}
