/*
 * Click handler that calls openMatchesFilter on the settings fragment's host after casting it to
 * MainActivity. With no host, or a host of another type, the resulting exception is swallowed and
 * the tap has no effect.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class MainActivityActionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public MainActivityActionClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            ((MainActivity) fragment.getActivity()).openMatchesFilter();
        } catch (Exception e) {
        }
    }
}
