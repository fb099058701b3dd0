/*
 * Click handler that checks the email and password fields of the activity's authHelper form and,
 * when both pass, starts an email sign-in. It first puts the activity into its loading state and
 * copies both input texts into the view model's drafts. It then either calls signInWithEmail with
 * an EmailSignInListener built on the same form handler, or reports the failure through
 * onSocialLoginResult.
 */
package app.login.listeners;

import android.view.View;

import app.viewmodel.UserAccountViewModel;
import app.login.listeners2.EmailSignInListener;
import app.login.listeners2.LoginFormHandler;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class EmailResetClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public EmailResetClickListener(LoginActivity _loginactivity) {
    super();
    this.activity = _loginactivity;
  }

  @Override
  public final void onClick(View view) {
    LoginFormHandler _LoginFormHandler;
    boolean isValidated;

    _LoginFormHandler = activity.viewModel.authHelper;
    ((LoginActivity) _LoginFormHandler.activity).showLoadingState();
    _LoginFormHandler.viewModel.emailDraft = _LoginFormHandler.emailInput.getText().toString();
    _LoginFormHandler.viewModel.passwordDraft = _LoginFormHandler.passwordInput.getText().toString();
    // The email check runs first, so an invalid email marks only emailInput and the password
    // length is never looked at.
    if (!(_LoginFormHandler.viewModel.emailDraft.isEmpty()) && (_LoginFormHandler.isValidEmail(_LoginFormHandler.viewModel.emailDraft)) ) {
      // Example: a 4-character password fails here, and 5 characters is the shortest accepted.
      if (_LoginFormHandler.viewModel.passwordDraft.length() < 5) {
        _LoginFormHandler.passwordInput.setError(_LoginFormHandler.context.getResources().getString(2131951824));
        isValidated = false;
      } else {
        isValidated = true;
      }
    } else {
      _LoginFormHandler.emailInput.setError(_LoginFormHandler.context.getResources().getString(2131951825));
      isValidated = false;
    }
    if (isValidated) {
      EmailSignInListener emailSignInListener = new EmailSignInListener(_LoginFormHandler);
      UserAccountViewModel viewModel2 =  _LoginFormHandler.viewModel;
      viewModel2.signInWithEmail(viewModel2.emailDraft, viewModel2.passwordDraft, emailSignInListener);
    } else {
      ((LoginActivity) _LoginFormHandler.activity).onSocialLoginResult(false, false, "email", null);
    }
  }
}
