/*
 * Click handler that shows MainActivity's sort dialog from the settings fragment. It checks for a
 * host first, so a detached fragment does nothing. The cast and the dialog call sit in a try block
 * whose exceptions are swallowed.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public MainActivityClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        if (fragment.getActivity() != null) {
            try {
                ((MainActivity) fragment.getActivity()).showSortDialog();
            } catch (Exception e) {
            }
        }
    }
}
