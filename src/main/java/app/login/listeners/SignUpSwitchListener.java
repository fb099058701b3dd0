package app.login.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class SignUpSwitchListener implements View.OnClickListener {
  public final LoginActivity activity;

  public SignUpSwitchListener(LoginActivity _loginactivity) {
    super();
    this.activity = _loginactivity;
  }

  @Override
  public final void onClick(View view) {
    // Reverses ModeSwitchListener: the sign-in layout fades in, the logo shows and the title is
    // animated to another string.
    activity.signUpLayout.setVisibility(View.GONE);
    activity.toggleViewWithFade(activity.signInLayout);
    activity.imgLogo.setVisibility(View.VISIBLE);
    activity.animateTextChange(activity.txtTitle, activity.getResources().getText(2131952285));
  }
}
