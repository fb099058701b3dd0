/*
 * Sends a click on the sign-up icon to LoginActivity.showLoginClick, the same static call
 * LoginClickListener makes, so both icons act alike.
 */
package app.login.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Click listener for sign up icon in LoginActivity.
 */
public class SignUpClickListener implements android.view.View.OnClickListener {
    public final LoginActivity activity;

    public SignUpClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        LoginActivity.showLoginClick(activity);
    }
}
