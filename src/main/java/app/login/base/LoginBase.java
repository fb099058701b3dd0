/*
 * Holds what a login handler works with: context, target view, account view model and login
 * activity. The constructor sets them all as public fields, with no checks.
 */
package app.login.base;

import android.content.Context;

import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Base class for login-related handlers
 */
public abstract class LoginBase {
    /**
     * The listeners cast this to LoginActivity before reporting results, so at run time it must be
     * that activity.
     */
    public LoginTarget loginView;
    public UserAccountViewModel loginState;
    public Context context;
    public LoginActivity activity;

    public LoginBase(Context context, LoginTarget loginView, UserAccountViewModel loginState, LoginActivity activity) {
        this.context = context;
        this.loginView = loginView;
        this.loginState = loginState;
        this.activity = activity;
    }
}
