/*
 * Job that shows a match reminder notification built from the team names, match time and live id
 * carried in its intent. The reminder appears only while toMinutes of the match time is above 30
 * and both matchRemindEnable and isReminderAllowed are true. The o_2 call receives whether the
 * time check passed.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import d.y.o_2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import melvitro.shoot.yalla.com.melvitro.newapp.data.notification.NotificationHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.helper.TimeHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class MatchNotificationReminderService extends JobIntentService {

    public static final int DEFAULT_ID = 0;

    @Inject
    public AppPreferences preferences;

    @Inject
    public TimeHelper timeHelper;
    @Inject
    public NotificationHelper notificationHelper;

    @Override
    public void onHandleWork(Intent intent) {

        // Any exception, such as a null team name reaching trim in showReminder, is printed and
        // the job ends without a notification.
        try {

            String team1, team2, matchTime;

            int liveId;

            team1 = intent.getStringExtra("team1");
            team2 = intent.getStringExtra("team2");
            matchTime = intent.getStringExtra("extra_match_time");
            // A missing live id defaults to 0, which is then also passed as the notification id.
            liveId = intent.getIntExtra("extra_live_id",0);

            int min = (int) (timeHelper.toMinutes(matchTime));

            if (min > 30) {

                if (preferences.getBoolean("matchRemindEnable", false) && preferences.isReminderAllowed())
                    showReminder(getApplicationContext(), team1, team2, liveId);

                o_2.d(getApplicationContext(),true);

            } else {
                o_2.d(getApplicationContext(),false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public final void showReminder(Context context, String team1, String team2, int liveId) {

        // The shown flag is set before the text is built, so it stays set even if building the
        // text throws.
        preferences.setReminderShown(true);

        String title = context.getResources().getString(R.string.yalla_shoot_reminder);
        // The message joins resource strings with the trimmed team names, each followed by a
        // closing parenthesis.
        String text = context.getResources().getString(R.string.Reminder_there_is_a_match_for) + team1.trim() + ") " + context.getResources().getString(R.string.VS) + team2.trim() + ") " + context.getResources().getString(R.string.today);

        Bundle bundle = new Bundle();
        bundle.putInt("extra_live_id", liveId);
        bundle.putBoolean("extra_from_notification",true);
        bundle.putInt("extra_destination_id", R.id.matchProfileFragment);

        notificationHelper.showNotificationWithId(title, text, bundle, notificationHelper.getChannelId(), "reminder", false, notificationHelper.getPriority(),liveId);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
