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
        // Showing the popup starts the observation, since its layout listener measures the
        // keyboard. It happens before the activity is assigned as listener, so a callback fired
        // during the show itself would not reach it.
        activity.commentsHelper.showIfAttached();
        activity.commentsHelper.listener = activity;
    }
}
