/*
 * Click handler that asks the hosting MainActivity to open its detail fragment. It requires both a
 * Context and a host activity before making the call, and does nothing if either is missing.
 * Exceptions from the cast or the call are swallowed.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class MainActivityLayoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public MainActivityLayoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        if (fragment.getContext() != null) {
            try {
                if (fragment.getActivity() != null) {
                    ((MainActivity) fragment.getActivity()).openDetailFragment();
                }
            } catch (Exception e) {
            }
        }
    }
}
