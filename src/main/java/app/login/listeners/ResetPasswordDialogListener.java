package app.login.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import auth.fallback.p2;
import auth.fallback.x0;
import auth.fallback.z_2;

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
    // The dialog closes first, then the forgot-password and switch-mode links are hidden.
    dialog.dismiss();
    _LoginFormHandler = activity.viewModel.authHelper;
    LoginActivity _LoginActivity = (LoginActivity) _LoginFormHandler.activity;
    _LoginActivity.showLoadingState();
    _LoginActivity.txtForgotPassword.setVisibility(View.GONE);
    _LoginActivity.txtSwitchMode.setVisibility(View.GONE);

    String email = this.email;

    LoginMessageListener loginMessageListener = new LoginMessageListener(_LoginFormHandler, email);
    FirebaseHelper firebaseHelper = _LoginFormHandler.viewModel.sessionRepo.firebaseHelper;

    FirebaseAuth firebaseAuth0 = firebaseHelper.firebaseAuth;

    // The language code is stored in h under the g lock before the request is built. Both
    // firebaseAuth reads take the same helper field, so h read below normally carries that code.
    String currentLanguage = firebaseHelper.languageHelper.getLanguageCode();
    r.i.b.d.d.j.f(currentLanguage);
    synchronized (firebaseAuth0.g) {
      firebaseAuth0.h = currentLanguage;
    }
    FirebaseAuth firebaseAuth1 = firebaseHelper.firebaseAuth;
    r.i.b.d.d.j.f(email);
    r.i.b.d.d.j.f(email);
    ActionCodeSettings settings = new ActionCodeSettings(new r.i.d.w.a(null));
    String tenantId = firebaseAuth1.h;
    if (tenantId != null) {
      settings.h = tenantId;
    }
    settings.i = 1;

    z_2 fb = firebaseAuth1.e;
    r.i.d.n appInstance = firebaseAuth1.a_4;
    String apiKey = firebaseAuth1.j_2;
    settings.i = 1;
    p2 request = new x0(email, settings, apiKey,"sendPasswordResetEmail");
    request.a(appInstance);
    // The outcome goes to loginMessageListener, which was given the email.
    fb.a(fb.e(request), request).b(loginMessageListener);
  }
}
