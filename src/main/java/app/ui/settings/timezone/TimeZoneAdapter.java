/*
 * Binds a list of time zone entries to rows that show the zone title and its GMT offset. The entry
 * whose title matches the stored zone name gets the accent tint. Each row gets a
 * TimeZoneItemClickListener, which saves the choice and asks for the affected rows to be redrawn.
 * Rows slide in as they bind until a selection turns animation off.
 */
package app.ui.settings.timezone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.AppUtils;
import app.viewmodel.TimeZoneViewModel;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneViewHolder> {

	public Context context;
	public List<SettingTimeObject> items;
	public boolean animate;
	public TimeZoneViewModel viewModel;
	/**
	 * Index of the highlighted row, updated both when a matching row binds and when a row is
	 * clicked.
	 */
	public int selectedPosition;
	/**
	 * Last position bound while animating; starting at -1 makes the first bound row use the enter
	 * animation.
	 */
	public int lastAnimatedPosition = -1;
	public AppUtils formatter;
	/**
	 * Offset of the most recently bound row, not of the selected one.
	 */
	public long offsetMillis;

	public TimeZoneAdapter(Context context, List<SettingTimeObject> items, boolean enableAnimation, boolean disableAds, TimeZoneViewModel viewModel, AppUtils formatter) {
		this.context = context;
		this.items = items;
		this.animate = enableAnimation;
		this.viewModel = viewModel;
		this.formatter = formatter;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(TimeZoneViewHolder holder, int position) {
		if (position <= -1) {
			app.util.ToastHelper.showToast(context, context.getString(R.string.time_update_error), 1);
			return;
		}
		SettingTimeObject timeZone = items.get(position);
		// Check if current
		if (timeZone.getTitle().equals(viewModel.dataSource.preferences.getTimeZoneName())) {
			ImageViewCompat.setImageTintList(holder.iconView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
			selectedPosition = position;
		} else {
			ImageViewCompat.setImageTintList(holder.iconView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.md_grey_400)));
		}
		// Entry values are whole hours as text, so "3" becomes 10,800,000 ms; text that is not a
		// whole number throws NumberFormatException.
		offsetMillis = (Long.parseLong(timeZone.getValue()) * 60 * 60 * 1000);

		holder.titleView.setText(timeZone.getTitle());
		// Dividing back yields the hour count, so 10,800,000 passes 3 to the formatter.
		String text = formatter.formatGmtOffset(offsetMillis / 60 / 60 / 1000);
		holder.timeView.setText(text);
		holder.itemView.setOnClickListener(new TimeZoneItemClickListener(this, position, timeZone));
		//starting animation
		if (animate) {
			// A row bound at a higher position than the last one uses the enter animation, and a
			// lower one (scrolling back) uses the leave animation.
			Animation animation = AnimationUtils.loadAnimation(context, (position > lastAnimatedPosition) ? R.anim._rec_anim_slide_up_enter : R.anim._rec_anim_slide_up_leave);
			holder.itemView.startAnimation(animation);
			lastAnimatedPosition = position;
		}
	}

	@Override
	public TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_time_zone_item, parent, false);
		return new TimeZoneViewHolder(view);
	}

	@Override
	public void onViewDetachedFromWindow(TimeZoneViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		try {
			// Stops any running slide when a row leaves the window.
			holder.itemView.clearAnimation();
		} catch (Exception ignored) {
		}
	}

}
