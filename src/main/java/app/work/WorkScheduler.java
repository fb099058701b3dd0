/*
 * Builds and enqueues WorkManager periodic requests, each under a fixed unique name that is also
 * its tag, so repeated calls keep or replace one request rather than adding more. Each of the
 * three methods handles one job, and the first two take a cancel flag that cancels that unique
 * work instead. The topic method compares the stored topicMonthYear preference with the current
 * month from AppUtils to choose its initial delay and replacement policy.
 */
package app.work;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.content.AppUtils;
import app.firebase.AppPreferences;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

/**
 * Schedules and cancels the app's periodic background work:
 * the daily time zone check ([CheckTimeZoneWorker]), the match reminder check
 * every 50 minutes ([MatchCheckerReminderWorker]) and the team topic subscription
 * ([SubscribeTeamsToNewMonthTopicWorker]).
 */
public class WorkScheduler {

    public Context context;
    public AppPreferences preferences;
    public AppUtils topicSource;

    public WorkScheduler(Context context, AppPreferences preferences, AppUtils topicSource) {
        this.context = context;
        this.preferences = preferences;
        this.topicSource = topicSource;
    }


    /**
     * Enqueues a daily CheckTimeZoneWorker request whose flex window is sized from the current
     * time of day, or cancels it when cancel is true. With KEEP, an existing request of this name
     * stays unchanged and the new flex is discarded.
     */
    public void setTimeZoneChecker(final boolean cancel) {


        if (!cancel) {

            // cl0 becomes the coming midnight: today's date at 00:00:00 plus one day. Milliseconds
            // are not cleared, so it keeps the current millisecond value.
            final Calendar cl0 = Calendar.getInstance();

            cl0.set(Calendar.HOUR_OF_DAY, 0);
            cl0.set(Calendar.MINUTE, 0);
            cl0.set(Calendar.SECOND, 0);
            cl0.add(Calendar.DAY_OF_MONTH, 1);


            final Calendar today = Calendar.getInstance();

            try {

                timber.log.Timber.d("THETIMECAL1: " + cl0.getTime());
                timber.log.Timber.d("THETIMECAL2: " + today.getTime());

            } catch (Exception e) {
            }

            // Except for a call straddling midnight, now is before cl0, so today becomes now plus
            // 24 hours. Example: at 09:30 that is tomorrow 09:30, and subtracting cl0 (tomorrow
            // 00:00) gives a flex of 9.5 hours.
            if (today.getTimeInMillis() < cl0.getTimeInMillis()) {

                today.setTimeInMillis(today.getTimeInMillis() + TimeUnit.HOURS.toMillis(24));
            }

            // Flex time is the time passed since midnight, but at least five minutes
            long flexTime = today.getTimeInMillis() - cl0.getTimeInMillis();

            final long minFlexTime = 300000;

            // Example: at 00:02 the flex would be 2 minutes and is raised to 300000 ms.
            if (flexTime <= minFlexTime) {

                flexTime = minFlexTime;
            }

            timber.log.Timber.d("THEflexTime: " + flexTime);

            // WorkManager runs each period's work only within its final flexTime. A call at 09:30
            // therefore lets the check run in roughly the last 9.5 hours of each 24-hour period.
            final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(CheckTimeZoneWorker.class, 24, TimeUnit.HOURS, flexTime, TimeUnit.MILLISECONDS);
            builder.addTag("WorkManagerTimeZoneChecker");
            final PeriodicWorkRequest constraint = builder.build();


            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "WorkManagerTimeZoneChecker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    constraint);


        } else {
            // Any exception from getting WorkManager or cancelling is ignored.
            try {
                WorkManager.getInstance(context).cancelUniqueWork("WorkManagerTimeZoneChecker");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Enqueues the MatchCheckerReminderWorker request with a network requirement, or cancels it
     * when cancel is true. checkNow goes to the worker as the boolean input extra_check_now and
     * also picks the policy. Any exception, including one from enqueueing, is printed and not
     * rethrown.
     */
    public void setReminderForNotification(boolean checkNow, final boolean cancel) {


        try {

            timber.log.Timber.d("setReminderForNotification: " + checkNow + " - " + cancel);

            if (!cancel) {

                final Map<String, Object> data = new HashMap<>();
                data.put("extra_check_now", checkNow);
                final Data params = new Data.Builder().putAll(data).build();

                final Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                final Constraints constraints = constraintsBuilder.build();
                ExistingPeriodicWorkPolicy operation = ExistingPeriodicWorkPolicy.KEEP;
                // REPLACE lets new input data take effect; with KEEP, an existing request keeps
                // its old extra_check_now value.
                if(checkNow){
                    operation = ExistingPeriodicWorkPolicy.REPLACE;
                }

                timber.log.Timber.d("setReminderForNotification2");
                final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MatchCheckerReminderWorker.class, 3000L, TimeUnit.SECONDS);
                builder.addTag("WorkManagerChecker");
                builder.setConstraints(constraints);
                builder.setInputData(params);
                final PeriodicWorkRequest workReq = builder.build();
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("WorkManagerChecker", operation, workReq);
            } else {

                try {
                    WorkManager.getInstance(context).cancelUniqueWork("WorkManagerChecker");
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues the 20-minute SubscribeTeamsToNewMonthTopicWorker request under WorkManagerTopics,
     * always with a network requirement. When getMonthYear differs from the stored topicMonthYear,
     * the first run has no delay. When they match, the first run is delayed one day and an
     * existing request is kept unless needToNewFixtures is true. Nothing here writes
     * topicMonthYear.
     */
    public void setReminderSubscriptionTopics(final boolean needToNewFixtures) {

        final Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        final Constraints constraints = constraintsBuilder.build();
        final ExistingPeriodicWorkPolicy type = ExistingPeriodicWorkPolicy.KEEP;
        final TimeUnit unitInterval = TimeUnit.MINUTES;
        String monthTopic = topicSource.getMonthYear();
        String monthEven = "setReminderSubscriptionTopics - " + monthTopic;
        int intervalVal = 0;
        timber.log.Timber.d(monthEven);
        TimeUnit unitDelay;
        ExistingPeriodicWorkPolicy type_manual;

        if(!monthTopic.equals(preferences.prefs.getString("topicMonthYear", ""))){

            // A subscription job that is already running is kept, otherwise it starts again right away
            boolean isWorkWorking = false;
            try {
                WorkManager workManager = WorkManager.getInstance(context);
                // get() blocks the calling thread until WorkManager answers, and only the first
                // WorkInfo is inspected. An interrupted or failed lookup leaves isWorkWorking
                // false, which leads to REPLACE.
                List<WorkInfo> workInfos = workManager.getWorkInfosForUniqueWork("WorkManagerTopics").get();
                if (workInfos.size() > 0) {
                    WorkInfo workInfo = workInfos.get(0);
                    isWorkWorking = workInfo.getState() == WorkInfo.State.RUNNING;
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if(isWorkWorking){
                timber.log.Timber.d("isWorkWorking: YES");
                type_manual = ExistingPeriodicWorkPolicy.KEEP;
            } else {
                timber.log.Timber.d("isWorkWorking: NO");
                type_manual = ExistingPeriodicWorkPolicy.REPLACE;
            }
            // intervalVal stays 0 on this path, so the first run may start at once.
            unitDelay = TimeUnit.SECONDS;
        } else {
            unitDelay = TimeUnit.DAYS;
            // Example: same month with needToNewFixtures false gives KEEP, so an existing request
            // is untouched; true replaces it with one first running a day later.
            type_manual = needToNewFixtures ? ExistingPeriodicWorkPolicy.REPLACE : type;
            intervalVal = 1;
        }

        // The 20-minute period is above WorkManager's 15-minute minimum; the initial delay applies
        // to the first run only.
        final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SubscribeTeamsToNewMonthTopicWorker.class, 20, unitInterval)
                        .setInitialDelay(intervalVal, unitDelay);
        builder.addTag("WorkManagerTopics");
        builder.setConstraints(constraints);
        final PeriodicWorkRequest constraint = builder.build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("WorkManagerTopics", type_manual, constraint);
    }
}
