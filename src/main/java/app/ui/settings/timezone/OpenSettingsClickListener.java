/*
 * Sends the user to the host activity's settings screen and then closes the time zone dialog.
 */
package app.ui.settings.timezone;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {

	public final TimeZoneDialogFragment fragment;

	public OpenSettingsClickListener(TimeZoneDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		TimeZoneDialogFragment fragment = this.fragment;
		fragment.getClass();
		timber.log.Timber.d("OPENSETTINGNOW12");
		// A host that is not MainActivity throws ClassCastException, which is ignored.
		try {
			if (fragment.getActivity()==null){
				return;
			}
			((MainActivity) fragment.getActivity()).openSettings("", false);
		} catch (Exception ignored) {
		}
		// Sits after the try, so the dialog closes even when opening settings failed, but not when
		// there is no activity.
		fragment.dismiss();
	}
}
