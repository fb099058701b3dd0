/*
 * Handles the night-mode mute switch in the settings fragment. Switching on writes no preference
 * here; it opens a non-cancelable NightModeDialogFragment in the fragment's child manager. That
 * dialog's save and cancel buttons report the choice back through
 * SettingActivity.setNightModeMute. Switching off writes notificationMuteNightMode as false and
 * commits it at once.
 */
package app.setting.listeners;

import android.widget.CompoundButton;

import app.firebase.AppPreferences;

import app.setting.nightmode.NightModeDialogFragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class NightModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public NightModeCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        if (isChecked) {
            try {
                // Skips a detached or finishing host, so no dialog is added to a screen that is
                // going away.
                if (settingActivity.getActivity() != null && !settingActivity.getActivity().isFinishing()) {
                    FragmentManager childFragmentManager = settingActivity.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // Looked up by NightModeDialogFragment.TAG; when none is registered, a fresh
                    // dialog is created.
                    DialogFragment dialog = (NightModeDialogFragment) settingActivity.getChildFragmentManager().findFragmentByTag(NightModeDialogFragment.TAG);
                    if (dialog == null) {
                        dialog = new NightModeDialogFragment();
                    }
                    // DialogFragment.show(transaction, tag) adds the dialog under dialog_nightMode
                    // and commits the transaction itself.
                    dialog.show(transaction, "dialog_nightMode");
                    // Non-cancelable, so back or an outside tap cannot close it; only the dialog's
                    // save and cancel buttons call dismiss.
                    dialog.setCancelable(false);
                }
            } catch (Exception e) {
            }
        } else {
            AppPreferences prefs = settingActivity.settingViewModel.repository.preferences;
            prefs.editor.putBoolean("notificationMuteNightMode", false);
            prefs.editor.commit();
        }
    }
}
