/*
 * Lets a tap anywhere on the row stand in for a tap on switchDarkMode: toggle() inverts its
 * checked state, so the row and the switch share one change path.
 */
package app.setting.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

/**
 * A tap on the settings row flips the row's switch (dark mode); the switch's own listener then acts.
 */
public final class NotificationsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NotificationsClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.switchDarkMode.toggle();
    }
}
