/*
 * Caches the title, offset and icon views of one time zone row. They are looked up once when the
 * row is inflated, so binding repeats no findViewById calls.
 */
package app.ui.settings.timezone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

/**
 * View holder for time zone rows.
 */
public class TimeZoneViewHolder extends RecyclerView.ViewHolder {
	public TextView titleView;
	public TextView timeView;
	public ImageView iconView;

	public TimeZoneViewHolder(View view) {
		super(view);

		titleView = (TextView) view.findViewById(R.id.title);
		timeView = (TextView) view.findViewById(R.id.time);
		iconView = (ImageView) view.findViewById(R.id.icon);
	}

}
