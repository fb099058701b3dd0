/*
 * Resets notification settings after the user confirms. It asks the hosting MainActivity to
 * restore notification sounds, resets the notification channels on Android 8.0+, shows a short
 * toast and closes the dialog.
 */
package app.ui.settings.notifications;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class ConfirmClearDataClickListener implements View.OnClickListener {

	public final NotificationSettingsFragment fragment;
	public final AlertDialog dialog;

	public ConfirmClearDataClickListener(NotificationSettingsFragment fragment, AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		NotificationSettingsFragment fragment = this.fragment;
		AlertDialog dialog = this.dialog;
		fragment.getClass();
		// A host activity that is not MainActivity throws ClassCastException, which is ignored, so
		// no reset, toast or dismiss happens.
		try {
			((MainActivity) fragment.getActivity()).setNotificationSounds();
			// Notification channels exist only from API 26, so older devices skip the channel
			// reset.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				fragment.notificationRepo.resetChannels();
			}
			app.util.ToastHelper.showToast(fragment.getContext(), fragment.getResources().getString(R.string.settings_reset), 0);
			dialog.dismiss();
		} catch (Exception ignored) {
		}
	}
}
