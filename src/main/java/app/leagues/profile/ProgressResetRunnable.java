package app.leagues.profile;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

/**
 * Helper runnable that resets the activity's progress view to zero.
 */
public final class ProgressResetRunnable implements Runnable {

    /** Activity whose progress view will be reset once the runnable executes. */
    public final LeagueProfileActivity activity;

    public ProgressResetRunnable(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Touches a view, so it must run on the UI thread after progressView is set.
     */
    @Override
    public void run() {
        activity.motionLayout.setProgress(0.0F);
    }
}
