package app.setting.listeners;

import android.widget.CompoundButton;

import app.firebase.AppPreferences;

import app.setting.nightmode.NightModeDialogFragment;

import x.p.c.e1;
import x.p.c.q;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class NightModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public NightModeCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        // Checking only opens the time-range dialog and stores nothing. The outcome arrives later
        // through onNightModeDialogResult.
        if (isChecked) {
            try {
                // The dialog is not shown while the host is missing or finishing.
                if (settingActivity.getActivity() != null && !settingActivity.getActivity().isFinishing()) {
                    e1 childFragmentManager = settingActivity.getChildFragmentManager();
                    x.p.c.a transaction = new x.p.c.a(childFragmentManager);
                    q dialog = (NightModeDialogFragment) settingActivity.getChildFragmentManager().I(NightModeDialogFragment.TAG);
                    // Reuses the dialog returned for NightModeDialogFragment.TAG, creating one
                    // only when that is null.
                    if (dialog == null) {
                        dialog = new NightModeDialogFragment();
                    }
                    dialog.t(transaction, "dialog_nightMode");
                    dialog.q(false);
                }
            } catch (Exception e) {
            }
        } else {
            // Unchecking writes false straight away, without the dialog.
            AppPreferences prefs = settingActivity.viewModel.repository.prefs;
            prefs.editor.putBoolean("notificationMuteNightMode", false);
            prefs.editor.commit();
        }
    }
}
