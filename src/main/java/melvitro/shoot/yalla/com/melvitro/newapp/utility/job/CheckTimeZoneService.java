/*
 * Background job that reacts to changes in the phone's time zone offset. When the user has stored
 * a zone id, it only calls o_2. Otherwise it compares the device's current offset with the saved
 * one. On a change it notifies the user, saves the new offset and resets the favourite teams
 * store.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import d.y.o_2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import melvitro.shoot.yalla.com.melvitro.newapp.data.notification.NotificationHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.FavoriteTeamsStore;
import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.helper.TimeZoneProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class CheckTimeZoneService extends JobIntentService {

    public static final int DEFAULT_ID = 0;

    @Inject
    public NotificationHelper notificationHelper;
    @Inject
    public TimeZoneProvider timeZoneProvider;
    @Inject
    public AppPreferences preferences;
    @Inject
    public FavoriteTeamsStore favoriteTeams;

    @Override
    public void onHandleWork(Intent intent) {

        // A non-null, non-empty stored zone id takes precedence, so the offset comparison below is
        // skipped entirely.
        if (preferences.getTimeZoneId() != null && !preferences.getTimeZoneId().equals("")) {
            o_2.c(getApplicationContext(), true);
        } else {

            int offset = timeZoneProvider.getCurrentOffset();
            if (preferences.getTimeZoneOffset() != offset) {

                Bundle bundle = new Bundle();
                bundle.putString("extra_select_time_zone", "");
                // The notification extras point at the settings graph, so tapping it should open
                // the time zone settings.
                bundle.putInt("extra_destination_id", R.id.settingGraph);

                notificationHelper.showNotification(getApplicationContext().getResources().getString(R.string.edit_match_time), getApplicationContext().getResources().getString(R.string.matches_time_has_been_set_to_suit_your_phones_time), bundle, "", "nightMode", false, 0, true, 1, true);
                // Saving the new offset means the next run finds no difference, so the
                // notification appears once per change; the int offset is stored as a float.
                preferences.setTimeZoneOffset((float) offset);
                favoriteTeams.reset();

            }

        }

    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the @Inject fields are set before onHandleWork
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

}
