/*
 * Receives the picked end time and zero-pads it to HH:mm. It converts that to 12-hour display text
 * for the dialog's to view. It records the end as seconds after midnight in viewModel.count; for
 * example, 08:00 gives 8×3600 = 28800.
 */
package app.setting.nightmode;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class TimeToPickerListener implements TimePickerDialog.OnTimeSetListener {
    public final NightModeDialogFragment owner;

    public TimeToPickerListener(NightModeDialogFragment nightModeDialogFragment) {
        this.owner = nightModeDialogFragment;
    }

    @Override // r.t.a.g.v.d
    public final void onTimeSet(TimePickerDialog picker, int hourOfDay, int minute, int second) {
        NightModeDialogFragment dialog = this.owner;
        String hourText = "" + hourOfDay;
        String minuteText = "" + minute;
        // Single digits get a leading zero, for example 8 and 0 give 08:00; the second argument is
        // not used.
        String time = (hourOfDay < 10 ? "0" + hourOfDay : hourText) + ":" + (minute < 10 ? "0" + minute : minuteText);
        String displayText = dialog.timeFormatter.to12HourFormat(time);
        dialog.toTimeView.setText(displayText);
        // seconds since midnight
        dialog.viewModel.count = minute * 60 + hourOfDay * 60 * 60;
    }
}
