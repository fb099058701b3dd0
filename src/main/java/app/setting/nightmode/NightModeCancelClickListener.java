/*
 * Cancel button of the night-mode dialog. It calls setNightModeMute(false) on the parent settings
 * fragment, then dismisses the dialog. If the parent is not a SettingActivity, the exception skips
 * the dismiss as well and is swallowed.
 */
package app.setting.nightmode;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class NightModeCancelClickListener implements View.OnClickListener {
    public final NightModeDialogFragment fragment;

    public NightModeCancelClickListener(NightModeDialogFragment nightModeDialogFragment) {
        this.fragment = nightModeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NightModeDialogFragment dialog = this.fragment;
        try {
            ((SettingActivity) dialog.getParentFragment()).setNightModeMute(false);
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
