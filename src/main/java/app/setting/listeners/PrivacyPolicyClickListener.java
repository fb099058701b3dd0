/*
 * Click handler that opens the privacy_policy_url string resource through the hosting
 * MainActivity's appUtils.openUrl. A detached fragment or a host of another type throws inside the
 * try block. That exception is swallowed, so the tap then does nothing.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            ((MainActivity) fragment.getActivity()).appUtils.openUrl(fragment.getString(melvitro.shoot.yalla.com.melvitro.R.string.privacy_policy_url));
        } catch (Exception e) {
        }
    }
}
