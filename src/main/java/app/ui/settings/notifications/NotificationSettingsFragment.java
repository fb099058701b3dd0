/*
 * Shows and edits notification settings: a global switch, mute switches for match and news
 * notifications, two ringtone rows and a reset row. onViewCreated looks up the views,
 * refreshSwitches fills the switches, and bindListeners attaches the handlers; onResume repeats
 * both steps. Switch handlers write the preference and, on Android 8.0+, the importance of the
 * matching channels through notificationRepo. Ringtone picks come back through onActivityResult,
 * keyed by request code.
 */
package app.ui.settings.notifications;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification.ChannelManager;
import app.ui.base.BaseFragment;
import app.viewmodel.NotificationViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;

public class NotificationSettingsFragment extends BaseFragment {
	public static final String TAG = NotificationSettingsFragment.class.getSimpleName();
	/**
	 * Used only on API 26+ paths, to read and change the state of system notification channels.
	 */
	public ChannelManager notificationRepo;
	public NotificationViewModel viewModel;
	public FrameLayout backButton;
	/**
	 * A checked matches or news switch means that group is muted.
	 */
	public Switch generalSwitch, matchesSwitch, newsSwitch;
	public ConstraintLayout matchRingtoneRow, newsRingtoneRow, clearDataRow;

	/**
	 * Preferences supply the first values, and on API 26+ the system state then overrides them. A
	 * channel at IMPORTANCE_HIGH shows its switch unchecked (not muted), and any other importance,
	 * including the LOW set by muting, shows it checked. setChecked fires a listener that is
	 * already attached, which happens on the onResume pass but not the first pass.
	 */
	public final void refreshSwitches() {
		generalSwitch.setChecked(viewModel.repository.preferences.isNotificationEnabled());
		matchesSwitch.setChecked(viewModel.repository.preferences.isNotificationMuted());
		newsSwitch.setChecked(viewModel.repository.preferences.isNewsNotificationMuted());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			generalSwitch.setChecked(notificationRepo.notificationsEnabled());
			// Copies the system-wide enabled state back into the view model so that stored state
			// follows the system setting.
			viewModel.setNotificationEnabled(notificationRepo.notificationsEnabled());
			int status = notificationRepo.getChannelImportance("matches");
			int statusNews = notificationRepo.getChannelImportance("news");
			if (status == NotificationManager.IMPORTANCE_HIGH) {
				matchesSwitch.setChecked(false);
			} else {
				matchesSwitch.setChecked(true);
			}
			if (statusNews == NotificationManager.IMPORTANCE_HIGH) {
				newsSwitch.setChecked(false);
			} else {
				newsSwitch.setChecked(true);
			}
		}
	}

	/**
	 * Builds new listener objects on each call, replacing the earlier ones, and binds nothing
	 * while the fragment has no context.
	 */
	public final void bindListeners() {
		if (getContext() == null)
			return;

		matchRingtoneRow.setOnClickListener(new MatchesRingtonePickerClickListener(this));
		newsRingtoneRow.setOnClickListener(new RingtonePickerClickListener(this));
		generalSwitch.setOnCheckedChangeListener(new GeneralSwitchChangeListener(this));
		matchesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				viewModel.repository.preferences.setNotificationMute(isChecked);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// Checked (muted) lowers importance to IMPORTANCE_LOW, and unchecked restores
					// IMPORTANCE_HIGH.
					int importance = isChecked ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH;
					try {
						// The match mute covers seven match-related channels. An exception stops
						// at the failing channel, and the channels after it stay unchanged.
						notificationRepo.setChannelImportance("matches", importance);
						notificationRepo.setChannelImportance("videos", importance);
						notificationRepo.setChannelImportance("live", importance);
						notificationRepo.setChannelImportance("matchesStartEnd", importance);
						notificationRepo.setChannelImportance("goalCanceled", importance);
						notificationRepo.setChannelImportance("comment", importance);
						notificationRepo.setChannelImportance("lineup", importance);
					} catch (Exception ignored) {
					}
				}
			}
		});
		newsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				viewModel.repository.preferences.setNotificationNewsMute(isChecked);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					int importance = isChecked ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH;
					// News has a single channel and no try block, so an exception here leaves the
					// listener.
					notificationRepo.setChannelImportance("news", importance);
				}
			}
		});
		clearDataRow.setOnClickListener(new ClearDataClickListener(this));
	}

	/**
	 * Ringtone picker pick result
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 5 carries the matches sound and request 6 the news sound; cancelled picks and
		// other codes are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == 5) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			// A null URI or a sound equal to the stored one leaves everything untouched.
			if (uri != null && !uri.toString().equals(viewModel.repository.preferences.getNotificationSound())) {
				viewModel.repository.preferences.setNotificationSound(uri.toString());
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// The picked match sound goes to both the matches and matchesStartEnd
					// channels.
					notificationRepo.setChannelSound("matches", uri);
					notificationRepo.setChannelSound("matchesStartEnd", uri);
				}
				timber.log.Timber.d("COOOOOOSEIMAGE: " + uri.toString());
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (uri != null && !uri.toString().equals(viewModel.repository.preferences.getNewsNotificationSound())) {
				viewModel.repository.preferences.setNotificationSoundNews(uri.toString());
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					notificationRepo.setChannelSound("news", uri);
				}
				timber.log.Timber.d("COOOOOOSEIMAGE: " + uri.toString());
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_notification_settings, container, false);
	}

	@Override
	public void onResume() {
		// The try keeps a failure in refreshing or binding from stopping the call to
		// super.onResume() below.
		try {
			refreshSwitches();
			bindListeners();
		} catch (Exception ignored) {
		}
		super.onResume();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Nothing is looked up or bound while the fragment has no context.
		if (getContext() == null)
			return;
		backButton = view.findViewById(R.id.backButton);
		generalSwitch = view.findViewById(R.id.allNotificationsSwitch);
		matchesSwitch = view.findViewById(R.id.matchesSwitch);
		newsSwitch = view.findViewById(R.id.newsSwitch);
		matchRingtoneRow = view.findViewById(R.id.matchesNotificationRow);
		newsRingtoneRow = view.findViewById(R.id.newsNotificationRow);
		clearDataRow = view.findViewById(R.id.clearDataRow);
		// The back arrow forwards to the activity's back handling and does nothing when detached.
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (getActivity() == null)
					return;
				try {
					getActivity().onBackPressed();
				} catch (Exception ignored) {
				}
			}
		});
		refreshSwitches();
		bindListeners();
	}

	@Override
	public ViewModel createViewModel() {
		// Creates the view model once through the base class's factory and returns the same
		// instance on later calls.
		if (this.viewModel == null) {
			this.viewModel = (new ViewModelProvider(this, this.factory)).get(NotificationViewModel.class);
		}
		return this.viewModel;
	}
}
