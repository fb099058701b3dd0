/*
 * Save button of the night-mode dialog. It persists the start and end seconds from the dialog's
 * StateViewModel and the two displayed time texts into preferences. It then calls
 * setNightModeMute(true) on the parent settings fragment and dismisses the dialog. Each of the
 * four values is committed separately, in the order from, to, from-text, to-text.
 */
package app.setting.nightmode;

import android.view.View;

import app.firebase.AppPreferences;

import app.viewmodel.StateViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

public final class NightModeSaveClickListener implements View.OnClickListener {
    public final NightModeDialogFragment fragment;

    public NightModeSaveClickListener(NightModeDialogFragment nightModeDialogFragment) {
        this.fragment = nightModeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NightModeDialogFragment dialog = this.fragment;
        StateViewModel fromModel = dialog.viewModel;
        // Seconds after midnight, set by the picker listeners or by the onViewCreated defaults;
        // for example, 08:00 is stored as 28800.
        int fromSeconds = fromModel.offset;
        AppPreferences fromPrefs = fromModel.repository.prefs;
        fromPrefs.editor.putInt("SettingNightModeFrom", fromSeconds);
        fromPrefs.editor.commit();
        StateViewModel toModel = dialog.viewModel;
        int toSeconds = toModel.count;
        AppPreferences toPrefs = toModel.repository.prefs;
        toPrefs.editor.putInt("SettingNightModeTo", toSeconds);
        toPrefs.editor.commit();
        StateViewModel fromTextModel = dialog.viewModel;
        // Taken from the views, so the text is stored exactly as shown, for example 12:00 AM, and
        // later re-read as the dialog's initial text.
        String fromText = dialog.fromTimeView.getText().toString();
        AppPreferences fromTextPrefs = fromTextModel.repository.prefs;
        fromTextPrefs.editor.putString("SettingNightModeFromText", fromText);
        fromTextPrefs.editor.commit();
        StateViewModel toTextModel = dialog.viewModel;
        String toText = dialog.toTimeView.getText().toString();
        AppPreferences toTextPrefs = toTextModel.repository.prefs;
        toTextPrefs.editor.putString("SettingNightModeToText", toText);
        toTextPrefs.editor.commit();
        // A parent that is not a SettingActivity only skips this notification; the dismiss below
        // still runs.
        try {
            ((SettingActivity) dialog.getParentFragment()).setNightModeMute(true);
        } catch (Exception e) {
        }
        dialog.dismiss();
    }
}
