/*
 * Dialog button handler that sends a password reset email to the address given at construction. On
 * click it dismisses the dialog, shows the activity's loading state and hides the forgot-password
 * and switch-mode links. It then sends the email through the FirebaseAuth held by the session
 * repository's FirebaseHelper, with LoginMessageListener receiving the completion result.
 */
package app.login.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import app.firebase.FirebaseHelper;
import app.login.listeners2.LoginFormHandler;
import app.login.listeners2.LoginMessageListener;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
  public final LoginActivity activity;

  public final String email;

  public ResetPasswordDialogListener(LoginActivity _loginactivity, String str) {
    super();
    this.activity = _loginactivity;
    this.email = str;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    LoginFormHandler _LoginFormHandler;
    dialog.dismiss();
    _LoginFormHandler = activity.viewModel.authHelper;
    LoginActivity _LoginActivity = (LoginActivity) _LoginFormHandler.activity;
    _LoginActivity.showLoadingState();
    _LoginActivity.txtForgotPassword.setVisibility(View.GONE);
    _LoginActivity.txtSwitchMode.setVisibility(View.GONE);

    String email = this.email;

    LoginMessageListener loginMessageListener = new LoginMessageListener(_LoginFormHandler, email);
    FirebaseHelper firebaseHelper = _LoginFormHandler.viewModel.sessionRepo.store;

    FirebaseAuth firebaseAuth0 = firebaseHelper.firebaseAuth;

    String currentLanguage = firebaseHelper.languageHelper.getLanguageCode();
    // The language code is set before sending, because FirebaseAuth uses it to localize the reset
    // email it sends.
    firebaseAuth0.setLanguageCode(currentLanguage);
    FirebaseAuth firebaseAuth1 = firebaseHelper.firebaseAuth;
    firebaseAuth1.sendPasswordResetEmail(email).addOnCompleteListener(loginMessageListener);
  }
}
