/*
 * Closes the dialog it was given when clicked and does nothing else; the reset dialog's cancel
 * button uses it.
 */
package app.ui.settings.notifications;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

	public final android.app.AlertDialog dialog;

	public DismissDialogClickListener(android.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		android.app.AlertDialog dialog = this.dialog;
		String tag = NotificationSettingsFragment.TAG;
		dialog.dismiss();
	}
}
