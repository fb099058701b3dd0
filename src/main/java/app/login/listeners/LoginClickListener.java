/*
 * Forwards a click to LoginActivity.showLoginClick with the stored activity, the same static call
 * that SignUpClickListener makes.
 */
package app.login.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Click listener for login icon in LoginActivity.
 */
public class LoginClickListener implements android.view.View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        LoginActivity.showLoginClick(activity);
    }
}
