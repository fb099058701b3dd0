package app.leagues.profile;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

/**
 * Snackbar callback that ignores dismissal events.
 */
public class SnackbarCallback extends BaseTransientBottomBar.BaseCallback {
    public SnackbarCallback(final LeagueProfileActivity activity) {
        super();
    }

    /**
     * No action runs however the snackbar closes, including timeout or swipe.
     */
    @Override
    public void onDismissed(Object snackbar, int event) {
        // Dismissal needs no handling.
    }
}
