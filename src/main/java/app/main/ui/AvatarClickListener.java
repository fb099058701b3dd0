/*
 * Handles avatar taps. When the view model's item count is above zero, it calls the host
 * MainActivity's openLogin with 11; otherwise the tap does nothing.
 */
package app.main.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class AvatarClickListener implements View.OnClickListener {
    public final MainFragment2.ScreenHolder holder;

    public AvatarClickListener(MainFragment2.ScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null activity or a host that is not MainActivity throws here, and the exception is
        // silently ignored.
        try {
            if (this.holder.fragment.viewModel.getItemCount() > 0) {
                ((MainActivity) this.holder.fragment.getActivity()).openLogin(11);
            }
        } catch (Exception ignored) {
        }

    }
}
