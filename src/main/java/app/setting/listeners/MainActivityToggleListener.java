/*
 * Click handler that calls MainActivity.openTimeZone(false) from the settings fragment. A detached
 * fragment (no host) is skipped. Exceptions from the cast or the call are swallowed, so a failed
 * tap leaves the screen unchanged.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class MainActivityToggleListener implements View.OnClickListener {
    public final SettingActivity activity;

    public MainActivityToggleListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        if (fragment.getActivity() != null) {
            try {
                ((MainActivity) fragment.getActivity()).openTimeZone(false);
            } catch (Exception e) {
            }
        }
    }
}
