/*
 * Implements every MotionLayout transition callback with an empty body, so a registered instance
 * reacts to no transition event.
 */
package app.matchprofile.listeners;

import androidx.constraintlayout.motion.widget.MotionLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public class MotionTransitionListener implements MotionLayout.TransitionListener {
    /**
     * Accepts the activity but keeps no reference to it.
     */
    public MotionTransitionListener(MatchProfileActivity activity) {
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
