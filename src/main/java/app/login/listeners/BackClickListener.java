package app.login.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Click listener for back icon in LoginActivity.
 * Single responsibility: handle back press for activity.
 */
public class BackClickListener implements android.view.View.OnClickListener {
    public final LoginActivity activity;

    public BackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            // With no host activity the exception is swallowed and the tap does nothing.
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }
}
