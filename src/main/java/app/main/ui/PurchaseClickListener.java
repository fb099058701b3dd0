/*
 * Handles taps on the recharge card. With a positive item count it calls
 * MainActivity.showRateDialog, passing a ClickHolder that wraps this listener; otherwise it calls
 * openLogin with 10.
 */
package app.main.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class PurchaseClickListener implements View.OnClickListener {
    public final MainFragment2 fragment;

    public PurchaseClickListener(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // A detached fragment returns here, before any cast or view-model access.
            if (fragment.getActivity() == null) {
                return;
            }
            if (fragment.viewModel.getItemCount() > 0) {
                ((MainActivity) fragment.getActivity()).showRateDialog(new ClickHolder(this));

            } else {
                ((MainActivity) fragment.getActivity()).openLogin(10);

            }
        } catch (Exception ignored) {
        }
    }
}
