/*
 * Builds the system picker intent limited to notification sounds, preselects the current sound,
 * and starts it from the fragment so the choice returns to that fragment's onActivityResult; any
 * exception drops the tap with no picker shown.
 */
package app.ui.settings.notifications;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

/**
 * Opens the system ringtone picker for the match notification sound (result code 5).
 */
public final class MatchesRingtonePickerClickListener implements View.OnClickListener {

	public final NotificationSettingsFragment fragment;

	public MatchesRingtonePickerClickListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		NotificationSettingsFragment fragment = this.fragment;
		fragment.getClass();
		try {
			// A fragment that is not attached to a context cannot start an activity, so the tap is
			// ignored.
			if (fragment.getContext() != null) {
				final Uri alarm;
				Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
				// The stored preference URI is the default preselection. On Android O and later
				// the "matches" channel's current sound replaces it, unless that lookup throws.
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(fragment.viewModel.repository.preferences.getNotificationSound()));
				try {
					// Notification channels exist only from Android O, and there the channel's
					// sound is the one that plays, so it is the more accurate preselection.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						alarm = fragment.notificationRepo.getChannelSound("matches");
						intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, alarm);
					}
				} catch (Exception ignored) {
				}
				// request code 5: match notification sound
				fragment.startActivityForResult(intent, 5);
			}
		} catch (Exception ignored) {
		}
	}
}
