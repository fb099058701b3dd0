/*
 * Writes every change of the general switch to the fragment's view model; checked-change also
 * fires on a programmatic setChecked, so restoring the switch from settings writes the value back
 * too.
 */
package app.ui.settings.notifications;

import android.widget.CompoundButton;

/**
 * The switch for all notifications: stores the choice (notificationEnable).
 */
public final class GeneralSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final NotificationSettingsFragment fragment;

	public GeneralSwitchChangeListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.viewModel.setNotificationEnabled(isChecked);
	}
}
