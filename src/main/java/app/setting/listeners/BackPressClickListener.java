/*
 * Click handler that forwards a tap to the settings fragment's host activity as a back press. A
 * detached fragment (no host) does nothing, and any exception from the back handling is swallowed.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BackPressClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            if (fragment.getActivity() != null) {
                fragment.getActivity().onBackPressed();
            }
        } catch (Exception e) {
        }
    }
}
