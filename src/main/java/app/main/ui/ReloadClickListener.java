/*
 * Handles taps on the wallet card by calling MainActivity.openLeaguesNotFollowing. It returns
 * early when the fragment has no activity and swallows any other exception, such as a failed cast.
 */
package app.main.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final MainFragment2 fragment;

    public ReloadClickListener(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (fragment.getActivity() == null) {
                return;
            }
            ((MainActivity) fragment.getActivity()).openLeaguesNotFollowing();
        } catch (Exception ignored) {
        }
    }
}
