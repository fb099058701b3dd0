/*
 * Shows a small dialog that offers two fixed time zone offsets and a link to the settings screen.
 * The offsets arrive in the constructor as milliseconds, are saved across recreation and appear as
 * GMT hour labels on the start and end buttons. The start button applies the start offset, the end
 * button applies the end offset and marks the zone as "ip", and the third button opens settings.
 * Each of these listeners dismisses the dialog.
 */
package app.ui.settings.timezone;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.AppUtils;
import app.content.LocaleManager;
import app.ui.base.BaseAdFragment;
import app.viewmodel.TimeZoneViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;

@SuppressLint("ValidFragment")
public class TimeZoneDialogFragment extends BaseAdFragment {
	public static final String TAG = TimeZoneDialogFragment.class.getSimpleName();
	public AppUtils timeFormatter;
	public LocaleManager localeHelper;
	public TimeZoneViewModel viewModel;
	/**
	 * Offsets in milliseconds, held as int, which reaches about 596 hours.
	 */
	public int startMillis, endMillis;

	public TimeZoneDialogFragment() {
	}

	/**
	 * These values survive recreation only through onSaveInstanceState.
	 */
	@SuppressLint("ValidFragment")
	public TimeZoneDialogFragment(int startDate, int endDate) {
		this.startMillis = startDate;
		this.endMillis = endDate;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The framework recreates this dialog through the empty constructor.
		if (savedInstanceState != null) {
			// When a key is missing, the current field value is kept as the default.
			startMillis = savedInstanceState.getInt("startMillis", startMillis);
			endMillis = savedInstanceState.getInt("endMillis", endMillis);
		}
		// The style is set here, before the dialog is created, because setStyle has to come first.
		setStyle(1, 0);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("startMillis", startMillis);
		outState.putInt("endMillis", endMillis);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_time_picker, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			// Arabic gets a right-to-left layout and other locales left-to-right; a failure keeps
			// the inherited direction.
			view.setLayoutDirection(localeHelper.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
		} catch (Exception ignored) {
		}
		// make the window background transparent
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button startBtn = view.findViewById(R.id.startButton);
		Button endBtn = view.findViewById(R.id.endButton);
		Button showmeBtn = view.findViewById(R.id.showmeBtn);
		// Integer division truncates to whole hours, so 7,200,000 gives 2 and 5,400,000 gives 1.
		String text = timeFormatter.formatGmtOffset((startMillis / 60 / 60 / 1000));
		String text1 = timeFormatter.formatGmtOffset((endMillis / 60 / 60 / 1000));
		startBtn.setText(text);
		endBtn.setText(text1);

		startBtn.setOnClickListener(new SaveStartTimeClickListener(this));
		endBtn.setOnClickListener(new IpTimeZoneClickListener(this));
		showmeBtn.setOnClickListener(new OpenSettingsClickListener(this));

	}

	@Override
	public ViewModel createViewModel() {
		// Built lazily, once, with the base class's factory.
		if (this.viewModel == null) {
			this.viewModel = (new ViewModelProvider(this, this.viewModelFactory)).get(TimeZoneViewModel.class);
		}
		return this.viewModel;
	}
}
