/*
 * Switches the screen from the sign-in form to the sign-up form: hides signInLayout and the logo,
 * passes signUpLayout to toggleViewWithFade and animates the title to a resource string.
 */
package app.login.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class ModeSwitchListener implements View.OnClickListener {
  public final LoginActivity activity;

  public ModeSwitchListener(LoginActivity _loginactivity) {
    super();
    this.activity = _loginactivity;
  }

  @Override
  public final void onClick(View view) {
    activity.signInLayout.setVisibility(View.GONE);
    activity.toggleViewWithFade(activity.signUpLayout);
    activity.imgLogo.setVisibility(View.GONE);
    activity.animateTextChange(activity.txtTitle, activity.getResources().getText(2131951968));
  }
}
