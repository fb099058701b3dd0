/*
 * Handles a tap on a time zone row. It moves the highlight, stores the zone name, applies the
 * zone's offset through the view model and posts a MessageEventTimezoneSelectItem on the default
 * EventBus.
 */
package app.ui.settings.timezone;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventTimezoneSelectItem;

public final class TimeZoneItemClickListener implements View.OnClickListener {

	public final TimeZoneAdapter adapter;
	public final int position;
	public final SettingTimeObject timeZone;

	public TimeZoneItemClickListener(TimeZoneAdapter adapter, int position, SettingTimeObject timeZone) {
		this.adapter = adapter;
		this.position = position;
		this.timeZone = timeZone;
	}

	@Override
	public final void onClick(View v) {
		TimeZoneAdapter adapter = this.adapter;
		int position = this.position;
		SettingTimeObject timeZone = this.timeZone;
		adapter.getClass();
		// Check for a valid position and update the selected index
		if (position > -1) {
			// notifyItemChanged only schedules the rebind. The old row is therefore redrawn after
			// the new name below is saved, and it gets the grey tint.
			adapter.notifyItemChanged(adapter.selectedPosition);
			adapter.selectedPosition = position;
			timber.log.Timber.d("TIME SELECTED: " + adapter.offsetMillis);
			// Computed from the clicked entry, because adapter.offsetMillis holds the last bound
			// row. "-5" gives -18,000,000 ms, which is then cast to int.
			long offset = Long.parseLong(adapter.items.get(position).getValue()) * 60 * 60 * 1000L;
			adapter.viewModel.dataSource.preferences.setTimeZoneName(timeZone.getTitle());
			adapter.viewModel.selectTimeZone((int) offset, true);
			// Turns off slide animations so the rebound rows do not animate.
			adapter.animate = false;
			adapter.notifyItemChanged(adapter.selectedPosition);
			org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventTimezoneSelectItem());

		}
	}
}
