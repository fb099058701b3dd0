/*
 * Click listener that calls onBackPressed on the activity returned by
 * NotificationActivity.getActivity(), ignoring any exception that this call throws.
 */
package app.notifications;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;

public class BackButtonListener implements View.OnClickListener {
    public final NotificationActivity activity;

    public BackButtonListener(NotificationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        try {
            activity.getActivity().onBackPressed();
        }
        catch (Exception ignored) {

        }
    }
}
