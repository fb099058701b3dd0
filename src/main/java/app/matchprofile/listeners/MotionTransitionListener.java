package app.matchprofile.listeners;

import androidx.constraintlayout.motion.widget.MotionLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

/**
 * Takes the activity but keeps no reference and adds no behaviour.
 */
public class MotionTransitionListener implements MotionLayout.i {
    public MotionTransitionListener(MatchProfileActivity activity) {
    }
}
