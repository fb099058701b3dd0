/*
 * Checks the main screen's rules beyond opening screens. Back unwinds in a fixed order: the
 * drawer, then a screen's child fragment, then the screen, then the app. The home screen's date
 * picker swaps the match list to the chosen day, and handleIntent declines some links. Each test
 * starts a fresh app through Screens and drives it with the drawer, back and clicks. It moves the
 * main looper's clock with frames or until before checking the top back-stack entry.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.settings.notifications.NotificationSettingsFragment;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

/**
 * The rules the main screen's jobs rest on: what back does (drawer, a screen's inner screen, a
 * screen, the home screen), the date picker, and the links handleIntent refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {

    @Test
    public void backClosesTheOpenDrawerAndNothingElse() throws Exception {
        MainActivity activity = Screens.start();
        // The toolbar's banner opens the drawer, which slides open over time, so until polls for
        // up to three seconds.
        activity.findViewById(R.id.banner_toolbar).performClick();
        Screens.until(activity, () -> activity.drawerLayout.isDrawerOpen(Gravity.START), 3000);

        Screens.back(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // Back with the drawer open must neither finish the activity nor pop a screen.
        assertFalse(activity.isFinishing());
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
    }

    @Test
    public void backLeavesAScreenForHomeAndHomeClosesTheApp() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.drawer_News);
        Screens.shown(activity, "NewsActivityfalse");

        Screens.back(activity);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
        // Back removes the news fragment from the manager instead of just hiding it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewsActivityfalse"));
        assertFalse(activity.isFinishing());
        Screens.back(activity);
        // With only the home entry left, back finishes the activity instead of popping to an empty
        // stack.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheInnerScreenOfSettingsFirst() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.drawer_settings);
        SettingActivity settings = (SettingActivity) Screens.shown(activity, SettingActivity.TAG);
        // layoutTransition opens notification settings inside SettingActivity's child fragment
        // manager, not the activity's.
        settings.getView().findViewById(R.id.layoutTransition).performClick();
        Screens.shown(activity, settings.getChildFragmentManager(), NotificationSettingsFragment.TAG);

        Screens.back(activity);
        // The first back pops only the child stack, and settings stays on top; the second back
        // reaches home.
        assertNull(settings.getChildFragmentManager().findFragmentByTag(NotificationSettingsFragment.TAG));
        assertEquals(SettingActivity.TAG, Screens.top(activity).getTag());
        Screens.back(activity);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
    }

    @Test
    public void datePickerShowsTheMatchesOfThePickedDay() throws Exception {
        MainActivity activity = Screens.start();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        // the stub server seeds Northbridge FC v Millbrook Wanderers a week before its start day, at
        // 12:30 in UTC+3; the app shows days in the device's zone
        ZonedDateTime kickOff = LocalDate.now(ZoneOffset.ofHours(3)).minusDays(7).atTime(12, 30)
                .atZone(ZoneOffset.ofHours(3)).withZoneSameInstant(ZoneId.systemDefault());
        // Example: D is today's date in UTC+3, and the match is at 12:30 on D−7 in that zone,
        // which is 09:30 UTC; a device at UTC−10 sees 23:30 on D−8, so the day picked below shifts
        // back one.
        LocalDate day = kickOff.toLocalDate();

        // Tapping the date text shows the picker as a child of MainFragment under the tag
        // Datepickerdialog.
        main.dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) Screens.shown(activity, main.getChildFragmentManager(), "Datepickerdialog");
        // The picker counts months from 0, so the ISO month is lowered by one.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Selecting a day does not apply it; the OK button delivers the date.
        picker.getDialog().getWindow().getDecorView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Screens.frames(activity, 300);

        // Both the date and the full English weekday name must follow the picked day.
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), main.dateText.getText().toString());
        assertEquals(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), main.dayText.getText().toString());
        // The match list is found in the activity's fragment manager under MatchesFragment4.
        RecyclerView matches = ((MatchesFragment) activity.getSupportFragmentManager().findFragmentByTag("MatchesFragment4")).recyclerView;
        // Rows exist only after a measure and layout pass, so each poll lays the list out before
        // reading it, for up to eight seconds while the day's matches load.
        Screens.until(activity, () -> {
            Screens.layout(matches);
            return Screens.texts(matches).contains("Millbrook Wanderers");
        }, 8000);
        List<String> shown = Screens.texts(matches);
        assertTrue(shown.toString(), shown.contains("Northbridge FC") && shown.contains("Millbrook Wanderers"));
    }

    @Test
    public void aSiteLinkWithABadPostNumberOnlySaysSo() throws Exception {
        MainActivity activity = Screens.start();
        // The extra utm parameter makes the post link unusable: handleIntent shows an error toast
        // and opens nothing, while the plain post-number link in DeepLinkTest opens the news.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yalla-sport.com/?p=302&utm=x")));
        Screens.until(activity, () -> false, 500);
        assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
    }

    @Test
    public void aLinkReopenedFromRecentAppsIsNotFollowedAgain() throws Exception {
        MainActivity activity = Screens.start();
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks an intent replayed from recent apps; the same
        // destination and news id without the flag open NewDetailActivity301.
        activity.onNewIntent(new Intent().putExtra("extra_destination_id", 4).putExtra("news_id", "301")
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        Screens.until(activity, () -> false, 500);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewDetailActivity301"));
    }

    @Test
    public void aFollowedLinkIsNotFollowedTwice() throws Exception {
        MainActivity activity = Screens.start();
        Intent link = new Intent().putExtra("extra_destination_id", 4).putExtra("news_id", "301");
        activity.onNewIntent(link);
        Screens.shown(activity, "NewDetailActivity301");
        Screens.back(activity);
        // Following a link clears canHandleIntent, and it stays cleared after the screen is
        // closed.
        assertFalse(activity.viewModel2.canHandleIntent);

        // The same link passed straight to handleIntent pushes nothing now that the flag is clear,
        // so home stays on top.
        activity.handleIntent(link);
        Screens.frames(activity, 300);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
    }
}
