/*
 * Opens the settings page from the drawer and drives each row that writes a preference, checking
 * the stored value and what the user sees next. Rows that restart the app are followed by building
 * a fresh main activity from the restart intent, as the system would, and checking the page it
 * opens on. The after hook resets process-wide state so that one test's dark mode or activities do
 * not leak into the next.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.security.Permission;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.time.TimeFormatFragment;
import app.ui.settings.notifications.NotificationSettingsFragment;
import listdialog.ListDialog;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import testsupport.App;

/**
 * Each settings row that changes a stored value: the value stored and what the user then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity activity;

    /**
     * setDefaultNightMode is static and lasts for the whole process, so without this reset a test
     * that turns dark mode on would run later tests in the dark.
     */
    @After
    public void lightAgain() throws Exception {
        Screens.forgetOtherActivities(null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Starts the app and opens the settings from the drawer. */
    private SettingActivity settings() throws Exception {
        activity = Screens.start();
        Screens.drawer(activity, R.id.drawer_settings);
        return (SettingActivity) Screens.shown(activity, SettingActivity.TAG);
    }

    /**
     * Reads and discards every queued started intent, so the next started() returns only an intent
     * sent after this point.
     */
    private static void drainStarted() {
        while (Screens.started() != null) {
            // what the start itself sent
        }
    }

    /** Starts the activity the app relaunched itself with, as the system would. */
    private static MainActivity relaunch(Intent intent) {
        MainActivity again = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A condition that never holds just runs 1.5 seconds of frames, so the relaunched activity
        // has time to open its destination page.
        Screens.until(again, () -> false, 1500);
        return again;
    }

    @Test
    public void darkModeIsStoredAndTheAppReopensOnSettingsInTheDark() throws Exception {
        SettingActivity settings = settings();
        drainStarted();
        Screens.forgetOtherActivities(activity);
        settings.switchDarkMode.performClick();

        assertTrue(Screens.prefs().getBoolean("DarkModeEnable", false));
        assertTrue(Screens.prefs().getBoolean("UserChangedDarkModeManually", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The app finishes itself and starts a new main activity; destination 5 is the one the
        // relaunch below shows reopening on settings.
        assertTrue(activity.isFinishing());
        Intent restart = Screens.started();
        assertEquals(5, restart.getIntExtra("extra_destination_id", 0));

        MainActivity again = relaunch(restart);
        SettingActivity reopened = (SettingActivity) Screens.shown(again, SettingActivity.TAG);
        assertTrue(reopened.switchDarkMode.isChecked());
    }

    @Test
    public void matchReminderIsStoredAndConfirmed() throws Exception {
        SettingActivity settings = settings();
        settings.switchMatchRemind.performClick();

        assertTrue(Screens.prefs().getBoolean("matchRemindEnable", false));
        // The flag is stored at once, but the confirmation text appears later, hence 300 ms of
        // frames before reading all texts.
        Screens.until(activity, () -> false, 300);
        assertTrue(App.texts(activity).contains("You will be reminded before your teams' matches."));
    }

    @Test
    public void nightMuteStoresThePickedWindow() throws Exception {
        SettingActivity settings = settings();
        settings.switchMuteNightMode.performClick();
        DialogFragment window = (DialogFragment) Screens.shown(activity, settings.getChildFragmentManager(), "dialog_nightMode");
        View view = window.getView();
        // With nothing stored, the start time shows midnight in 12-hour form.
        assertEquals("12:00 AM", ((TextView) view.findViewById(R.id.nightmodefrom)).getText().toString());

        view.findViewById(R.id.nightmodefrom).performClick();
        pickTime(window, "TimeFrom", 23, 30);
        view.findViewById(R.id.nightmodeto).performClick();
        pickTime(window, "TimeTo", 7, 15);
        assertEquals("11:30 PM", ((TextView) view.findViewById(R.id.nightmodefrom)).getText().toString());
        assertEquals("07:15 AM", ((TextView) view.findViewById(R.id.nightmodeto)).getText().toString());
        view.findViewById(R.id.nightmodesave).performClick();
        Screens.frames(activity, 300);

        // Times are stored as seconds since midnight: 23:30 gives 23*3600 + 30*60 = 84600, and
        // 07:15 gives 26100.
        assertEquals(23 * 3600 + 30 * 60, Screens.prefs().getInt("SettingNightModeFrom", 0));
        assertEquals(7 * 3600 + 15 * 60, Screens.prefs().getInt("SettingNightModeTo", 0));
        assertEquals("11:30 PM", Screens.prefs().getString("SettingNightModeFromText", ""));
        assertTrue(Screens.prefs().getBoolean("notificationMuteNightMode", false));
        assertTrue(settings.switchMuteNightMode.isChecked());
        // Saving dismisses the dialog, so it is no longer attached.
        assertFalse(window.isAdded());
    }

    /** Sets the clock of the shown time picker and taps OK. */
    private void pickTime(Fragment host, String tag, int hour, int minute) {
        // The picker lives in the night-mode dialog's own child fragment manager under the given
        // tag; the time is set on the radial layout directly instead of by touch.
        DialogFragment picker = (DialogFragment) Screens.shown(activity, host.getChildFragmentManager(), tag);
        View root = picker.getDialog().getWindow().getDecorView();
        ((RadialPickerLayout) root.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(hour, minute));
        root.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Screens.frames(activity, 300);
    }

    @Test
    public void hideCommentsIsStoredInArabic() throws Exception {
        // The language is stored before the app starts, so the settings page is built in Arabic,
        // where the comments row is visible.
        Screens.prefs().edit().putString("SelectedLanguage", "ar").commit();
        SettingActivity settings = settings();
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.showCommentsLayout).getVisibility());
        assertFalse(settings.switchHideComments.isChecked());
        settings.switchHideComments.performClick();

        assertTrue(Screens.prefs().getBoolean("hideComments", false));
        Screens.until(activity, () -> false, 300);
        assertTrue(App.texts(activity).contains("Comments are hidden now."));
    }

    @Test
    public void timeZonePickedFromTheServerListIsStoredAndShown() throws Exception {
        SettingActivity settings = settings();
        settings.getView().findViewById(R.id.layoutTimeZone).performClick();
        TimeZoneFragment zones = (TimeZoneFragment) Screens.shown(activity, TimeZoneFragment.TAG);
        // The zone list comes from the server, so frames run until the list is visible, for at
        // most five seconds.
        Screens.until(activity, () -> zones.recyclerView.getVisibility() == View.VISIBLE, 5000);
        // Typing filters the list; "cairo" must leave exactly one row.
        zones.searchInput.setText("cairo");
        Screens.layout(zones.recyclerView);
        assertEquals(1, zones.recyclerView.getAdapter().getItemCount());
        assertTrue(Screens.texts(zones.recyclerView).contains("(GMT+02:00) Cairo, Athens"));
        Screens.tapRow(zones.recyclerView, 0);
        Screens.frames(activity, 300);

        assertEquals("(GMT+02:00) Cairo, Athens", Screens.prefs().getString("timeZoneName", ""));
        // The offset is stored as a float in milliseconds: 2 h * 3600 s * 1000 = 7200000.
        assertEquals(7200000f, Screens.prefs().getFloat("timeZone", 0f), 0f);
        Screens.back(activity);
        assertEquals(SettingActivity.TAG, Screens.top(activity).getTag());
        // Back on settings, the label shows the offset in whole hours.
        assertEquals("GMT +2", settings.timeZoneText.getText().toString());
    }

    @Test
    public void languageChoiceIsStoredAndTheAppRestartsOnSettings() throws Exception {
        SettingActivity settings = settings();
        drainStarted();
        settings.getView().findViewById(R.id.layoutLanguage).performClick();
        ListDialog dialog = (ListDialog) Screens.shown(activity, ListDialog.TAG);
        List<String> choices = Screens.texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(choices.toString(), choices.contains("English") && choices.contains("Arabic"));

        // The previous manager is restored in finally, so an exception from the tap cannot leave
        // exits blocked for the rest of the run.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            tapText(dialog.getDialog().getWindow().getDecorView(), "Arabic");
        } finally {
            System.setSecurityManager(before);
        }

        assertEquals("ar", Screens.prefs().getString("SelectedLanguage", ""));
        assertTrue(activity.isFinishing());
        Intent restart = Screens.started();
        assertEquals(5, restart.getIntExtra("extra_destination_id", 0));
        MainActivity again = relaunch(restart);
        SettingActivity reopened = (SettingActivity) Screens.shown(again, SettingActivity.TAG);
        // The relaunched activity lays out right to left, and the comments row is visible as on
        // any Arabic settings page.
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        assertEquals(View.VISIBLE, reopened.getView().findViewById(R.id.showCommentsLayout).getVisibility());
    }

    /** The process end that a restart asks for, refused so that the test's JVM goes on. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }

        /**
         * Allowing every other permission lets installing and later removing this manager, and all
         * ordinary calls, go through.
         */
        @Override
        public void checkPermission(Permission perm) {
        }
    }

    /**
     * Clicks every view whose text equals the string exactly, carrying on through the rest of the
     * tree after a match.
     */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void fontSizeIsStoredAndTheAppRestartsWithIt() throws Exception {
        SettingActivity settings = settings();
        drainStarted();
        settings.getView().findViewById(R.id.layoutFontSize).performClick();
        FontSizeSettingFragment font = (FontSizeSettingFragment) Screens.shown(activity, FontSizeSettingFragment.TAG);
        float before = font.appPreviewText.getTextSize();
        // Slider values are tenths: 13 is stored as 1.3.
        font.appSlider.setValue(13f);

        assertEquals(1.3f, Screens.prefs().getFloat("appFontValue", 0f), 0.001f);
        // The preview grows by the stored factor from its size at 1.0, within one pixel; for
        // example 14 px becomes about 18.2 px.
        assertEquals(before / 1.0f * 1.3f, font.appPreviewText.getTextSize(), 1f);
        Screens.back(activity);
        // The activity is finishing only once the font page has been left, and its restart intent
        // targets destination 5.
        assertTrue(activity.isFinishing());
        assertEquals(5, Screens.started().getIntExtra("extra_destination_id", 0));
    }

    @Test
    public void timeFormatIsStoredAndTheClockFollowsIt() throws Exception {
        SettingActivity settings = settings();
        settings.getView().findViewById(R.id.layout_main).performClick();
        TimeFormatFragment format = (TimeFormatFragment) Screens.shown(activity, TimeFormatFragment.TAG);
        // 12-hour format is the default, so the AM/PM label matches the US marker for the current
        // time.
        assertTrue(format.hour12Button.isChecked());
        assertEquals(new java.text.SimpleDateFormat("aa", java.util.Locale.US).format(new java.util.Date()), format.amPmText.getText().toString());
        // the date label holds the date and the day label the weekday's name
        assertTrue(format.dateText.getText().toString().matches("\\d.*\\d"));
        assertTrue(format.dayText.getText().toString().endsWith("day"));

        format.hour24Button.performClick();
        Screens.frames(activity, 600);

        assertTrue(Screens.prefs().getBoolean("is24HourFormat", false));
        // In 24-hour form the AM/PM label is empty and the clock shows two-digit hours and
        // minutes.
        assertEquals("", format.amPmText.getText().toString());
        assertTrue(format.timeText.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void matchSoundPickedIsStoredAndGivenToTheChannel() throws Exception {
        SettingActivity settings = settings();
        settings.getView().findViewById(R.id.layoutTransition).performClick();
        NotificationSettingsFragment sounds = (NotificationSettingsFragment) Screens.shown(activity, settings.getChildFragmentManager(), NotificationSettingsFragment.TAG);
        drainStarted();
        sounds.getView().findViewById(R.id.matchesNotificationRow).performClick();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("android.resource://melvitro.shoot.yalla.com.melvitro/raw/marble");
        // The test plays the picker's part by feeding a result with the chosen tone URI back to
        // the activity that asked for it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        Screens.frames(activity, 100);

        assertEquals(tone.toString(), Screens.prefs().getString("notificationSound", ""));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is read from the preference stored under "matches"; that channel must
        // exist and carry the picked tone as its sound.
        String channel = Screens.prefs().getString("matches", "");
        assertNotNull(manager.getNotificationChannel(channel));
        assertEquals(tone, manager.getNotificationChannel(channel).getSound());
    }
}
