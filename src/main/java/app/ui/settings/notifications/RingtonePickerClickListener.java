/*
 * Opens the system ringtone picker for the news notification sound. It builds a notification-type
 * picker intent preselected with the current sound and starts it with request code 6.
 * NotificationSettingsFragment.onActivityResult receives and stores the result.
 */
package app.ui.settings.notifications;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

public final class RingtonePickerClickListener implements View.OnClickListener {

	public final NotificationSettingsFragment fragment;

	public RingtonePickerClickListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		NotificationSettingsFragment fragment = this.fragment;
		fragment.getClass();
		try {
			if (fragment.getContext() != null) {
				final Uri alarm;
				Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
				// Preselects the stored news sound first. On API 26+ the news channel's sound
				// replaces it below, because putExtra overwrites the same key.
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(fragment.viewModel.repository.preferences.getNewsNotificationSound()));
				// If reading the channel sound fails, the stored sound stays as the preselection.
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						alarm = fragment.notificationRepo.getChannelSound("news");
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, alarm);
					}
				} catch (Exception ignored) {
				}
				// request code 6: news notification sound
				fragment.startActivityForResult(intent, 6);
			}
		} catch (Exception ignored) {
		}
	}
}
