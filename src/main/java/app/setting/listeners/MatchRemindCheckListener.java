/*
 * Writes the match-reminder switch state under matchRemindEnable and commits it immediately, for
 * both on and off. Only switching on also shows a snackbar on the fragment's view, with a string
 * resource and length argument 8000. The snackbar appears after the write is committed.
 */
package app.setting.listeners;

import android.widget.CompoundButton;

import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class MatchRemindCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public MatchRemindCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        AppPreferences prefs = settingActivity.settingViewModel.repository.preferences;
        prefs.editor.putBoolean("matchRemindEnable", isChecked);
        prefs.editor.commit();
        if (isChecked) {
            // Reached only after the commit above, so a snackbar failure cannot undo the stored
            // value.
            settingActivity.appUtils.showSnackbar(settingActivity.getView(), settingActivity.getResources().getString(2131952431), 8000);
        }
    }
}
