/*
 * Stores the hide-comments switch state under hideComments and commits it at once. Turning the
 * switch on also shows a snackbar on the fragment's view, with a string resource and a length
 * argument of 8000. Turning it off shows nothing.
 */
package app.setting.listeners;

import android.widget.CompoundButton;

import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class HideCommentsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public HideCommentsCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        if (isChecked) {
            AppPreferences prefs = settingActivity.settingViewModel.repository.preferences;
            prefs.editor.putBoolean("hideComments", true);
            prefs.editor.commit();
            // The preference is committed before this call, so the value stays stored even if
            // showing the snackbar throws.
            settingActivity.appUtils.showSnackbar(settingActivity.getView(), settingActivity.getResources().getString(2131952137), 8000);
        } else {
            AppPreferences prefs = settingActivity.settingViewModel.repository.preferences;
            prefs.editor.putBoolean("hideComments", false);
            prefs.editor.commit();
        }
    }
}
