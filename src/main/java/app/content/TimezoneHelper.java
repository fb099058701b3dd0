/*
 * Compares the device's current UTC offset with the offset of a timezone name, then stores the
 * device offset in preferences. When the two differ, it builds a TimeZoneDialogFragment with both
 * offsets and posts it over EventBus. The device offset is saved on every call, and the
 * firstTimezone flag is cleared when isFirstTime is true.
 */
package app.content;

import android.content.Context;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.ui.settings.timezone.TimeZoneDialogFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventOpenSelectTimeZoneDialog;

import app.log.LogHub;

public class TimezoneHelper {

    public AppPreferences prefs;

    public TimezoneHelper(Context context, AppPreferences prefs, FirebaseHelper firebaseHelper) {
        this.prefs = prefs;
    }

    public int getDeviceOffset() {
        TimeZone currentTimeZone = new GregorianCalendar().getTimeZone();
        // Milliseconds including any daylight saving now in effect; for example, UTC+2 with DST
        // active gives 7200000 + 3600000 = 10800000.
        return currentTimeZone.getRawOffset() + (currentTimeZone.inDaylightTime(new Date()) ? currentTimeZone.getDSTSavings() : 0);
    }

    public void applyTimezone(String zoneName, boolean isFirstTime) {
        LogHub.info("ROWAN33" + zoneName);
        int currentDeviceOffset;
        currentDeviceOffset = getDeviceOffset();
        if (zoneName != null) {
            // TimeZone.getTimeZone falls back to GMT for an unknown id, so an unrecognised name
            // gives offset 0 and the dialog appears whenever the device is not at UTC.
            TimeZone tzzz = TimeZone.getTimeZone(zoneName);
            int apiOffset = tzzz.getRawOffset() + (tzzz.inDaylightTime(new Date()) ? tzzz.getDSTSavings() : 0);
            if (currentDeviceOffset != apiOffset) {
                try {
                    TimeZoneDialogFragment timeZoneDialogFragment = new TimeZoneDialogFragment(currentDeviceOffset, apiOffset);
                    EventBus.getDefault().post(new MessageEventOpenSelectTimeZoneDialog(timeZoneDialogFragment));
                } catch (Exception e) {
                }
            }
        }
        LogHub.info("TIMEZONEIS: " + currentDeviceOffset);
        // The device offset, not the looked-up one, is stored even when they differ.
        prefs.setTimeZone(currentDeviceOffset);
        if (isFirstTime) {
            prefs.editor.putBoolean("firstTimezone", false);
            prefs.editor.commit();
        }
    }
}
