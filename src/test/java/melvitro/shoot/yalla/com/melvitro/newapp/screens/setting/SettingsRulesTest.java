/*
 * Opens the settings page from the drawer and exercises two branches that must leave state
 * untouched: cancelling the night-mute window and picking the language already in use. The checks
 * look at stored preferences, the switch, the dialog, the activity's lifecycle and the top
 * fragment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import listdialog.ListDialog;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;

/**
 * The branches the settings rows rest on: a cancelled night window stores nothing, and choosing
 * the language already in use changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    private MainActivity activity;

    /**
     * Also stores the started activity in the field, which the tests read after this returns.
     */
    private SettingActivity settings() throws Exception {
        activity = Screens.start();
        Screens.drawer(activity, R.id.drawer_settings);
        return (SettingActivity) Screens.shown(activity, SettingActivity.TAG);
    }

    @Test
    public void aCancelledNightWindowStoresNothingAndLeavesTheSwitchOff() throws Exception {
        SettingActivity settings = settings();
        settings.switchMuteNightMode.performClick();
        DialogFragment window = (DialogFragment) Screens.shown(activity, settings.getChildFragmentManager(), "dialog_nightMode");
        window.getView().findViewById(R.id.nightmodecancel).performClick();
        Screens.frames(activity, 300);

        assertFalse(settings.switchMuteNightMode.isChecked());
        // Because the default is true, this passes only when false was actually written for the
        // mute flag, while the window's start time must be absent altogether.
        assertFalse(Screens.prefs().getBoolean("notificationMuteNightMode", true));
        assertFalse(Screens.prefs().contains("SettingNightModeFrom"));
        assertFalse(window.isAdded());
    }

    @Test
    public void theLanguageInUseChangesNothing() throws Exception {
        SettingActivity settings = settings();
        // Emptying the queue of started intents means the null check below sees only what the
        // language choice sent.
        while (Screens.started() != null) {
            // what the start itself sent
        }
        settings.getView().findViewById(R.id.layoutLanguage).performClick();
        ListDialog dialog = (ListDialog) Screens.shown(activity, ListDialog.TAG);
        tap(dialog.getDialog().getWindow().getDecorView(), "English");
        Screens.frames(activity, 300);

        assertFalse(Screens.prefs().contains("SelectedLanguage"));
        assertFalse(activity.isFinishing());
        assertNull(Screens.started());
        assertEquals(SettingActivity.TAG, Screens.top(activity).getTag());
    }

    /**
     * Clicks every view whose text equals the string, not only the first, because the search
     * carries on through the tree after a match.
     */
    private static void tap(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tap(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
