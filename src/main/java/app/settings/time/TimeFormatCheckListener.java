/*
 * Saves the 12- or 24-hour choice whenever the radio group's selection changes, then redraws the
 * clock with a fade.
 */
package app.settings.time;

import android.widget.RadioGroup;

import app.firebase.AppPreferences;
import app.viewmodel.ReferenceViewModel;

public final class TimeFormatCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final TimeFormatFragment fragment;

    public TimeFormatCheckListener(TimeFormatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TimeFormatFragment self = fragment;
        ReferenceViewModel vm = self.viewModel;
        // Reads the 24-hour button's state rather than checkedId, so anything not marked 24-hour
        // is saved as 12-hour.
        boolean is24h = self.hour24Button.isChecked();
        AppPreferences sp = vm.repository.prefsHelper;
        sp.editor.putBoolean("is24HourFormat", is24h);
        sp.editor.commit();
        // Passing true makes the time fade out and back in, with the text swapped while it is
        // hidden.
        self.refreshTime(true);
    }

}
