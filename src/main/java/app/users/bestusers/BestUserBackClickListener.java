/*
 * Back-button handler that asks the host activity, reached through BestUserActivity.getActivity(),
 * to go back, swallowing any exception so a tap can't crash the screen.
 */
package app.users.bestusers;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;

public class BestUserBackClickListener implements View.OnClickListener {
    public final BestUserActivity activity;

    public BestUserBackClickListener(BestUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }
}
