/*
 * Handles taps on the balance card by calling MainActivity.openFavorites(false). It returns early
 * when the fragment has no activity, and any other exception, such as a failed cast, is swallowed.
 */
package app.main.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class MenuClickListener implements View.OnClickListener {
    public final MainFragment2 fragment;

    public MenuClickListener(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (fragment.getActivity() == null) {
                return;
            }
            ((MainActivity) fragment.getActivity()).openFavorites(false);
        } catch (Exception ignored) {
        }
    }
}
