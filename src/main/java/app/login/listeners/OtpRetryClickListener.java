/*
 * Restarts the login flow of the activity's dataHelper handler. The attempts counter is reset to
 * zero before the loading state is shown and startLogin is called, so the retry starts with
 * attempts at zero.
 */
package app.login.listeners;

import android.view.View;

import auth.facebook.FacebookLoginHandler;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class OtpRetryClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public OtpRetryClickListener(LoginActivity _loginactivity) {
    super();
    this.activity = _loginactivity;
  }

  @Override
  public final void onClick(View view) {
    FacebookLoginHandler _FacebookLoginHandler;

    _FacebookLoginHandler = activity.viewModel.dataHelper;
    _FacebookLoginHandler.attempts = 0;
    ((LoginActivity) _FacebookLoginHandler.activity).showLoadingState();
    _FacebookLoginHandler.startLogin();
  }
}
