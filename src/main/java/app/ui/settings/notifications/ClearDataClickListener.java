/*
 * Opens a confirmation dialog for resetting notification settings when its row is clicked. It
 * inflates a shared message-box layout into an AlertDialog, rewrites its message and button texts,
 * and hides the description. The OK button is wired to ConfirmClearDataClickListener and the
 * cancel button to DismissDialogClickListener, and both hold the same dialog.
 */
package app.ui.settings.notifications;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ClearDataClickListener implements View.OnClickListener {

	public final NotificationSettingsFragment fragment;

	public ClearDataClickListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		NotificationSettingsFragment fragment = this.fragment;
		// Throws NullPointerException here, outside the try, if the listener was built with no
		// fragment.
		fragment.getClass();
		try {
			// No dialog is shown once the fragment has lost its context or activity, and any
			// exception while building the dialog is swallowed.
			if (fragment.getContext() != null) {
				if (fragment.getActivity()==null){
					return;
				}
				if (fragment.getContext()==null){
					return;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
				LayoutInflater inflater = fragment.getLayoutInflater();
				View view = inflater.inflate(R.layout.custom_message_box, null);
				((TextView) view.findViewById(R.id.msgBoxContent)).setText(fragment.getResources().getString(R.string.reset_notification_settings_msg));
				((TextView) view.findViewById(R.id.settingsButton)).setText(fragment.getResources().getString(R.string.notification_reset));
				((TextView) view.findViewById(R.id.descView)).setVisibility(View.GONE);
				builder.setView(view);
				AlertDialog alertDialog = builder.create();
				View okButton = view.findViewById(R.id.okButton);
				// The dialog is created before the listeners are built so that both buttons can
				// dismiss it.
				okButton.setOnClickListener(new ConfirmClearDataClickListener(fragment, alertDialog));
				View cancelButton = view.findViewById(R.id.cancelButton);
				cancelButton.setOnClickListener(new DismissDialogClickListener(alertDialog));
				alertDialog.show();
			}
		} catch (Exception ignored) {
		}
	}
}
