/*
 * Runnable that resets the screen's motion layout progress to 0.0, the start state of its current
 * transition. It throws if the layout is null.
 */
package app.matchprofile.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class ProgressResetTask implements Runnable {
    public final MatchProfileActivity activity;

    @Override
    public final void run() {
        activity.motionLayout.setProgress(0.0F);
    }

    public ProgressResetTask(MatchProfileActivity activity) {
        this.activity = activity;
    }
}
