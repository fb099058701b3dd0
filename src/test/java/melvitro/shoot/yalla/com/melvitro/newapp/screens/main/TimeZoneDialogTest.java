/*
 * Robolectric tests that call the app's time-zone helper with a chosen zone and watch
 * MainActivity. A zone with another offset brings up a non-cancelable dialog, and tapping its end
 * button stores that zone's offset with the name "ip". A zone with the device's own offset brings
 * up nothing, and a dialog rebuilt from saved state keeps its label.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.settings.timezone.TimeZoneDialogFragment;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import testsupport.App;

/**
 * The time-zone check (TimezoneHelper.applyTimezone, as the time-zone worker runs it): a zone
 * whose offset differs from the device's makes MainActivity ask which to use.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneDialogTest {

    /**
     * Gives the offset from UTC in milliseconds at this instant, daylight saving included, as
     * TimeZone.getOffset reports it; for example, Asia/Tokyo gives 9 × 3600000 = 32400000.
     */
    private static int offsetNow(TimeZone zone) {
        return zone.getOffset(new Date().getTime());
    }

    @Test
    public void aZoneWithAnotherOffsetAsksWhichToUseAndStoresTheChoice() throws Exception {
        MainActivity activity = Screens.start();
        // The test zone must differ from the device's, so a device already at +9 hours is tested
        // with Asia/Kolkata instead of Asia/Tokyo.
        boolean deviceInTokyo = offsetNow(TimeZone.getDefault()) == 9 * 3600000;
        String zone = deviceInTokyo ? "Asia/Kolkata" : "Asia/Tokyo";

        ((AppMain) RuntimeEnvironment.getApplication()).timeZoneHelper.applyTimezone(zone, true);
        DialogFragment dialog = (DialogFragment) Screens.shown(activity, TimeZoneDialogFragment.TAG);

        assertFalse(dialog.isCancelable());
        View view = dialog.getView();
        // The end button shows the new zone's whole hours, for example GMT +9 for Asia/Tokyo, and
        // GMT +5 for Asia/Kolkata even though that zone is 5 h 30 min ahead.
        assertEquals(deviceInTokyo ? "GMT +5" : "GMT +9", ((TextView) view.findViewById(R.id.endButton)).getText().toString());
        // Before any choice is made, timeZone holds the device offset in milliseconds, stored as a
        // float and compared here as an int.
        assertEquals(offsetNow(TimeZone.getDefault()), (int) Screens.prefs().getFloat("timeZone", 0f));
        assertFalse(Screens.prefs().getBoolean("firstTimezone", true));

        view.findViewById(R.id.endButton).performClick();
        Screens.frames(activity, 300);
        // After the click, frames are run so the dialog's work and its dismissal finish; timeZone
        // then holds the chosen zone's offset.
        assertEquals(offsetNow(TimeZone.getTimeZone(zone)), (int) Screens.prefs().getFloat("timeZone", 0f));
        assertEquals("ip", Screens.prefs().getString("timeZoneName", ""));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aZoneWithTheDeviceOffsetAsksNothing() throws Exception {
        MainActivity activity = Screens.start();
        ((AppMain) RuntimeEnvironment.getApplication()).timeZoneHelper.applyTimezone(TimeZone.getDefault().getID(), true);
        // The condition never holds, so this only lets the main thread run to the limit before the
        // check that no dialog was added.
        Screens.until(activity, () -> false, 500);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TimeZoneDialogFragment.TAG));
        // The offset is stored even when no dialog is shown.
        assertTrue(Screens.prefs().contains("timeZone"));
    }

    @Test
    public void theDialogRebuiltFromItsSavedStateShowsTheSameOffsets() throws Exception {
        MainActivity activity = Screens.start();
        boolean deviceInTokyo = offsetNow(TimeZone.getDefault()) == 9 * 3600000;
        ((AppMain) RuntimeEnvironment.getApplication()).timeZoneHelper.applyTimezone(deviceInTokyo ? "Asia/Kolkata" : "Asia/Tokyo", true);
        Screens.shown(activity, TimeZoneDialogFragment.TAG);

        DialogFragment again = App.rebuilt(activity.getSupportFragmentManager(), TimeZoneDialogFragment.TAG);
        // The shown helper is called again so the rebuilt instance is on screen before its label
        // is read.
        Screens.shown(activity, TimeZoneDialogFragment.TAG);
        assertEquals(deviceInTokyo ? "GMT +5" : "GMT +9", ((TextView) again.getView().findViewById(R.id.endButton)).getText().toString());
    }
}
