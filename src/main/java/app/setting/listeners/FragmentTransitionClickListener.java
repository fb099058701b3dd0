/*
 * Shows NotificationSettingsFragment inside the settings fragment's child FragmentManager. It
 * reuses an instance already registered under NotificationSettingsFragment.TAG. If that instance
 * is added, the back stack is popped back to its entry. Otherwise it replaces the content of
 * R.id.container and is pushed onto the back stack under the same tag.
 */
package app.setting.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.R;

import app.ui.settings.notifications.NotificationSettingsFragment;

import androidx.fragment.app.FragmentManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class FragmentTransitionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FragmentTransitionClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // One tag names both the fragment and its back-stack entry, which is what lets
            // popBackStackImmediate find it.
            String tag = NotificationSettingsFragment.TAG;
            Fragment settingsFragment = (NotificationSettingsFragment) childFragmentManager.findFragmentByTag(tag);
            if (settingsFragment == null) {
                settingsFragment = new NotificationSettingsFragment();
            }
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Arguments are enter, exit, popEnter, popExit. The new screen enters with
            // screen_enter_up, the one below stays, and on pop the new screen leaves with
            // screen_exit_down.
            transaction.setCustomAnimations(melvitro.shoot.yalla.com.melvitro.R.anim.screen_enter_up, melvitro.shoot.yalla.com.melvitro.R.anim.screen_stay, melvitro.shoot.yalla.com.melvitro.R.anim.screen_stay, melvitro.shoot.yalla.com.melvitro.R.anim.screen_exit_down);
            // Flag 0 pops only the entries above the tagged one and leaves it on top; the
            // transaction begun above is not committed on this path.
            if (settingsFragment.isAdded()) {
                // already shown: pop back to it instead of adding it again
                childFragmentManager.popBackStackImmediate(tag, 0);
            } else {
                transaction.replace(R.id.container, settingsFragment, tag);
                transaction.addToBackStack(tag);
                // commit() is asynchronous: the replace runs when the manager next executes
                // pending transactions.
                transaction.commit();
            }
        } catch (Exception e) {
        }
    }
}
