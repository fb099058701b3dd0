/*
 * Dialog fragment where the user picks the start and end of the night-mode window. On view
 * creation it reads the saved display texts and second-of-day values from preferences. The texts
 * go into the two TextViews; the values go into StateViewModel's offset (start) and count (end).
 * If nothing was saved, it fills in 12:00 AM / 0 and 08:00 AM / 28800. The time listeners write
 * picked values back into these views and fields; nothing is persisted until the save listener
 * runs.
 */
package app.setting.nightmode;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.content.AppUtils;
import app.content.LocaleManager;

import app.ui.base.BaseAdFragment;

import app.viewmodel.StateViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;

public class NightModeDialogFragment extends BaseAdFragment {
    public static final String TAG = NightModeDialogFragment.class.getSimpleName();
    /**
     * Must be set before onViewCreated; if it is null, the layout-direction step fails inside its
     * try and the default direction stays.
     */
    public LocaleManager localeHelper;
    /**
     * Converts between 12-hour display text and 24-hour HH:mm strings for the time listeners.
     */
    public AppUtils timeFormatter;
    /**
     * Read by the save listener, which persists its current text; written by
     * TimeFromPickerListener.
     */
    public TextView fromTimeView;
    public TextView toTimeView;
    /**
     * Created lazily by createViewModel. Listeners share its offset (start) and count (end), both
     * in seconds after midnight.
     */
    public StateViewModel viewModel;

    @Override // app.ui.base.BaseAdFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps the default theme.
        setStyle(1, 0);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.night_mode_layout, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Layout direction 1 is RTL and 0 is LTR.
            view.setLayoutDirection(this.localeHelper.isArabic() ? 1 : 0);
        } catch (Exception unused) {
        }
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.fromTimeView = (TextView) view.findViewById(R.id.nightmodefrom);
        this.toTimeView = (TextView) view.findViewById(R.id.nightmodeto);
        Button button = (Button) view.findViewById(R.id.nightmodesave);
        Button button2 = (Button) view.findViewById(R.id.nightmodecancel);
        String string = this.viewModel.repository.prefs.prefs.getString("SettingNightModeFromText", "");
        String string2 = this.viewModel.repository.prefs.prefs.getString("SettingNightModeToText", "");
        // The ints are read first; the empty-text checks below override them, so a missing text
        // resets both the text and its seconds together, whatever int was stored.
        this.viewModel.offset = this.viewModel.repository.prefs.prefs.getInt("SettingNightModeFrom", 0);
        this.viewModel.count = this.viewModel.repository.prefs.prefs.getInt("SettingNightModeTo", 0);
        if (string.equals("")) {
            this.viewModel.offset = 0;
            string = "12:00 AM";
        }
        if (string2.equals("")) {
            // 28800 seconds = 8 × 3600, matching the 08:00 AM default text.
            this.viewModel.count = 28800;
            string2 = "08:00 AM";
        }
        this.fromTimeView.setText(string);
        this.toTimeView.setText(string2);
        // The listeners receive the text as read here and parse it to seed each picker's starting
        // time.
        this.fromTimeView.setOnClickListener(new TimeFromClickListener(this, string));
        this.toTimeView.setOnClickListener(new TimeToClickListener(this, string2));
        button.setOnClickListener(new NightModeSaveClickListener(this));
        button2.setOnClickListener(new NightModeCancelClickListener(this));
    }

    @Override // app.ui.base.BaseAdFragment
    public ViewModel createViewModel() {
        // Reuses the cached instance so values set by the listeners survive repeated calls.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(StateViewModel.class);
        }
        return this.viewModel;
    }
}
