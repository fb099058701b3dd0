/*
 * Click handler that asks the hosting MainActivity to open the match order screen. It passes the
 * settings fragment's own child FragmentManager rather than the activity's. A detached fragment is
 * skipped, and cast or call failures are swallowed.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class ChildFragmentClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ChildFragmentClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            if (fragment.getActivity() != null) {
                ((MainActivity) fragment.getActivity()).openMatchOrder(fragment.getChildFragmentManager());
            }
        } catch (Exception e) {
        }
    }
}
