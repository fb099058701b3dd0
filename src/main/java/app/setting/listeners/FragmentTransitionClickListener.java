package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.twitter.sdk.android.tweetui.R;

import app.ui.settings.notifications.NotificationSettingsFragment;

import x.p.c.e1;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

/**
 * Opens NotificationSettingsFragment inside this settings fragment, using its child fragment
 * manager and R.id.container.
 */
public final class FragmentTransitionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FragmentTransitionClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        // Every failure is swallowed, so the click then has no effect.
        try {
            e1 childFragmentManager = fragment.getChildFragmentManager();
            String tag = NotificationSettingsFragment.TAG;
            Fragment settingsFragment = (NotificationSettingsFragment) childFragmentManager.I(tag);
            // Reuses the fragment returned for the tag and creates one only when that is null.
            if (settingsFragment == null) {
                settingsFragment = new NotificationSettingsFragment();
            }
            x.p.c.a transaction = new x.p.c.a(childFragmentManager);
            transaction.s(2130771980, 2130772017, 2130772017, 2130772022);
            if (settingsFragment.isAdded()) {
                // already shown: pop back to it instead of adding it again
                childFragmentManager.b0(tag, -1, 0);
            } else {
                transaction.q(R.id.container, settingsFragment, tag);
                transaction.d(tag);
                transaction.g();
            }
        } catch (Exception e) {
        }
    }
}
