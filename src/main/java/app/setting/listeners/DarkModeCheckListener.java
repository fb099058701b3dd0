/*
 * Reacts to the dark-mode switch in the settings fragment. It records that the user changed the
 * mode by hand, then applies or clears dark mode through darkModeHelper. A visible dark-mode
 * banner is marked dismissed, and MainActivity is then asked to restart with destination 5.
 */
package app.setting.listeners;

import android.widget.CompoundButton;

import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public DarkModeCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        try {
            AppPreferences prefs = settingActivity.settingViewModel.repository.preferences;
            // Written on every toggle, before the mode is applied, so the flag is stored even if a
            // later step throws.
            prefs.editor.putBoolean("UserChangedDarkModeManually", true);
            prefs.editor.commit();
            if (isChecked) {
                settingActivity.darkModeHelper.setDarkMode(true, false);
                AppPreferences dialogPrefs = settingActivity.settingViewModel.repository.preferences;
                // Only the switch-on path stores 2 under DarkModeDialogNumber3; switching off
                // leaves that value as it was.
                dialogPrefs.editor.putInt("DarkModeDialogNumber3", 2);
                dialogPrefs.editor.commit();
            } else {
                settingActivity.darkModeHelper.setDarkMode(false, false);
            }
            // This inner try keeps a banner failure from blocking the restart below. A detached
            // fragment returns from the whole method here, so the restart is skipped too.
            try {
                if (settingActivity.getActivity() == null) {
                    return;
                }
                // 0 is View.VISIBLE; an absent or hidden banner is not marked dismissed.
                if (((MainActivity) settingActivity.getActivity()).darkModeBanner != null
                        && ((MainActivity) settingActivity.getActivity()).darkModeBanner.getVisibility() == 0) {
                    settingActivity.settingViewModel.repository.preferences.setDarkModeBannerDismissed(true);
                }
            } catch (Exception e) {
            }
            if (settingActivity.getActivity() != null) {
                ((MainActivity) settingActivity.getActivity()).restartWithDestination(5);
            }
        } catch (Exception e) {
            // Failures are only logged; preferences committed before the failure stay written.
            e.printStackTrace();
        }
    }
}
