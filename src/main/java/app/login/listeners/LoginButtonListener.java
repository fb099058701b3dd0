package app.login.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Click listener for login button in LoginActivity.
 * Single responsibility: initiate login when button clicked.
 */
public class LoginButtonListener implements android.view.View.OnClickListener {
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Each click calls initiateLogin directly; this listener keeps no state.
        activity.onLoginStarted();
    }
}
