/*
 * Handles the result of sending user data. Any error code, whatever its value, ends in the
 * activity's onLoginFailed. On success it saves the returned items in the view model. It then
 * creates the account in the session repository's store with the email and password drafts,
 * passing a listener built on the auth helper.
 */
package app.login.listeners;

import app.feed.callbacks.UserCallback;
import app.login.listeners2.EmailSignInWithUsernameListener;
import app.login.listeners2.LoginFormHandler;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Callback for saving user data from LoginActivity.
 * Single responsibility: handle login results (code callback and user callback).
 */
public class LoginResultCallback implements UserCallback {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCode(int code) {
        activity.onLoginFailed();
    }

    @Override
    public void onUser(ResultModelBase<UserIdObject> result) {
        // User info is saved before account creation starts, so it is stored even if creation
        // later fails.
        activity.viewModel.saveUserInfo(result.getItems());
        LoginFormHandler handler = activity.viewModel.authHelper;
        EmailSignInWithUsernameListener listener = new EmailSignInWithUsernameListener(handler);
        UserAccountViewModel vm = handler.viewModel;
        String emailDraft = vm.emailDraft;
        String passwordDraft = vm.passwordDraft;
        vm.sessionRepo.store.createAccount(emailDraft, passwordDraft, listener);
    }
}
