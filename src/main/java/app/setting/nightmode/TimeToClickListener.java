/*
 * Opens a 12-hour time picker for the night-mode end time, seeded from the display text given at
 * construction. It parses that text the same way the start picker does, converting it through
 * timeFormatter.to24HourFormat into the picker's hour and minute. The picked time goes to
 * TimeToPickerListener.
 */
package app.setting.nightmode;

import android.view.View;

import java.util.Locale;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class TimeToClickListener implements View.OnClickListener {
    public final NightModeDialogFragment fragment;
    public final String timeToText;

    public TimeToClickListener(NightModeDialogFragment nightModeDialogFragment, String str) {
        this.fragment = nightModeDialogFragment;
        this.timeToText = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NightModeDialogFragment dialog = this.fragment;
        String timeText = this.timeToText;
        try {
            // For 08:00 AM, timeParts is [08, 00] and period is AM. A text without a space throws,
            // and this handler swallows the exception without logging.
            String[] timeParts = timeText.split(" ")[0].split(":");
            String period = timeText.split(" ")[1];
            String normalizedTime = timeParts[0] + ":" + timeParts[1] + " " + period;
            // The converted text is cut at its first space and split on ':'; non-numeric parts
            // throw and no picker is shown.
            String[] hourMinute = dialog.timeFormatter.to24HourFormat(normalizedTime).split(" ")[0].split(":");
            int hour = Integer.parseInt(hourMinute[0]);
            int minute = Integer.parseInt(hourMinute[1]);
            TimePickerDialog picker = TimePickerDialog.newInstance(new TimeToPickerListener(dialog), hour, minute, false);
            picker.setAccentColor(dialog.getResources().getColor(2131099731));
            // 2 is AppCompatDelegate.MODE_NIGHT_YES; other modes get the light picker.
            if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2) {
                picker.setThemeDark(true);
            } else {
                picker.setThemeDark(false);
            }
            picker.setLocale(Locale.US);
            picker.show(dialog.getChildFragmentManager(), "TimeTo");
        } catch (Exception e) {
        }
    }
}
