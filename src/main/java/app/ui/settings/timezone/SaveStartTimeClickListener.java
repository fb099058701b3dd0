/*
 * Applies the dialog's start offset as the selected time zone and closes the dialog. Unlike the
 * end button, it leaves the stored zone name unchanged.
 */
package app.ui.settings.timezone;

import android.view.View;

public final class SaveStartTimeClickListener implements View.OnClickListener {

	public final TimeZoneDialogFragment fragment;

	public SaveStartTimeClickListener(TimeZoneDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		TimeZoneDialogFragment fragment = this.fragment;
		fragment.getClass();
		try {
			fragment.viewModel.selectTimeZone(fragment.startMillis, true);
			fragment.dismiss();
		} catch (Exception ignored) {
		}
	}
}
