/*
 * Applies the dialog's end offset as the time zone, stores the zone name as "ip" and closes the
 * dialog; any failure leaves the dialog open.
 */
package app.ui.settings.timezone;

import android.view.View;

public final class IpTimeZoneClickListener implements View.OnClickListener {

	public final TimeZoneDialogFragment fragment;

	public IpTimeZoneClickListener(TimeZoneDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		TimeZoneDialogFragment fragment = this.fragment;
		fragment.getClass();
		try {
			fragment.viewModel.selectTimeZone(fragment.endMillis, true);
			fragment.viewModel.dataSource.preferences.setTimeZoneName("ip");
			fragment.dismiss();
		} catch (Exception ignored) {
		}
	}
}
