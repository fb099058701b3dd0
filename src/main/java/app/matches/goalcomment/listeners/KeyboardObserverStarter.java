package app.matches.goalcomment.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

import app.log.LogHub;

public class KeyboardObserverStarter implements Runnable {
    public final GoalCommentActivity activity;

    public KeyboardObserverStarter(GoalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogHub.info("STARTKEYBOARDOBSERVER");
        // Observation starts before the activity is assigned as listener, so a callback fired
        // during startObserving itself would not reach it.
        activity.commentsHelper.showIfAttached();
        activity.commentsHelper.listener = activity;
    }
}
