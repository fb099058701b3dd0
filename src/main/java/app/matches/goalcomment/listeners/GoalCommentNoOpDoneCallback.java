/*
 * A DoneCallback whose onDone does nothing, for callers that require a completion callback but
 * need no follow-up. The activity argument is not stored.
 */
package app.matches.goalcomment.listeners;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

import app.feed.callbacks.DoneCallback;

public class GoalCommentNoOpDoneCallback implements DoneCallback {

    public GoalCommentNoOpDoneCallback(@NonNull GoalCommentActivity activity) {
    }

    @Override
    public void onDone() {
    }
}
