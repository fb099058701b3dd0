/*
 * Opens a 12-hour time picker for the night-mode start time, seeded from the display text given at
 * construction. The text is split into hour, minute and period, rebuilt as h:mm period, and
 * converted by timeFormatter.to24HourFormat. The result is parsed into the picker's hour and
 * minute. The picked time goes to TimeFromPickerListener.
 */
package app.setting.nightmode;

import android.view.View;

import java.util.Locale;

import app.log.LogHub;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class TimeFromClickListener implements View.OnClickListener {
    public final NightModeDialogFragment fragment;
    public final String timeFromText;

    public TimeFromClickListener(NightModeDialogFragment nightModeDialogFragment, String str) {
        this.fragment = nightModeDialogFragment;
        this.timeFromText = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NightModeDialogFragment dialog = this.fragment;
        String timeText = this.timeFromText;
        LogHub.info("txvFrom.setOnCli");
        try {
            // For 10:30 PM, the part before the space is 10:30, so timeParts is [10, 30] and
            // period is PM. A text without a space throws here and is only logged.
            String[] timeParts = timeText.split(" ")[0].split(":");
            String period = timeText.split(" ")[1];
            String normalizedTime = timeParts[0] + ":" + timeParts[1] + " " + period;
            // The converted text is cut at its first space and split on ':'; its first two parts
            // must parse as ints, or the exception is caught and logged.
            String[] hourMinute = dialog.timeFormatter.to24HourFormat(normalizedTime).split(" ")[0].split(":");
            int hour = Integer.parseInt(hourMinute[0]);
            int minute = Integer.parseInt(hourMinute[1]);
            // The last argument, false, opens the picker in 12-hour mode.
            TimePickerDialog picker = TimePickerDialog.newInstance(new TimeFromPickerListener(dialog), hour, minute, false);
            picker.setAccentColor(dialog.getResources().getColor(2131099731));
            // 2 is AppCompatDelegate.MODE_NIGHT_YES; every other default mode gets the light
            // picker.
            if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2) {
                picker.setThemeDark(true);
            } else {
                picker.setThemeDark(false);
            }
            // Fixed to Locale.US whatever language the app is using.
            picker.setLocale(Locale.US);
            picker.show(dialog.getChildFragmentManager(), "TimeFrom");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
