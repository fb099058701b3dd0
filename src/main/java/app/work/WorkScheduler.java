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

import x.i0.c0_2;
import x.i0.d;
import x.i0.d0_2;
import x.i0.g;
import x.i0.h;
import x.i0.h0_2;
import x.i0.m0.c0.n;
import x.i0.m0.t;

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
     * With cancel true this only removes the work named WorkManagerTimeZoneChecker. Otherwise the
     * work is scheduled to repeat every 24 hours.
     */
    public void setTimeZoneChecker(final boolean cancel) {


        if (!cancel) {

            // Next midnight is today's date at 00:00:00 plus one day. Milliseconds are not
            // cleared, so they keep the current value.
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

            // Now is before next midnight, so 24 hours are added. The difference below then equals
            // the time since today's midnight: at 06:30 it is 23,400,000 ms.
            if (today.getTimeInMillis() < cl0.getTimeInMillis()) {

                today.setTimeInMillis(today.getTimeInMillis() + TimeUnit.HOURS.toMillis(24));
            }

            // Flex time is the time passed since midnight, but at least five minutes
            long flexTime = today.getTimeInMillis() - cl0.getTimeInMillis();

            // 300,000 ms is five minutes. Just after midnight, for example at 00:02, the flex is
            // raised to this floor.
            final long minFlexTime = 300000;

            if (flexTime <= minFlexTime) {

                flexTime = minFlexTime;
            }

            timber.log.Timber.d("THEflexTime: " + flexTime);

            final c0_2 builder = new c0_2(CheckTimeZoneWorker.class, 24, TimeUnit.HOURS, flexTime, TimeUnit.MILLISECONDS);
            builder.c.add("WorkManagerTimeZoneChecker");
            final d0_2 constraint = (d0_2) builder.b();


            // The name enqueued here must match the one cancelled in the else branch.
            t.e(context).d(
                    "WorkManagerTimeZoneChecker",
                    x.i0.h.KEEP,
                    constraint);


        } else {
            try {
                // Any exception from cancelling is swallowed and never reaches the caller.
                t.e(context).c("WorkManagerTimeZoneChecker");
            } catch (Exception e) {
            }
        }
    }

    /**
     * checkNow reaches the worker as extra_check_now and switches the policy from KEEP to REPLACE.
     * With cancel true only WorkManagerChecker is removed.
     */
    public void setReminderForNotification(boolean checkNow, final boolean cancel) {


        try {

            timber.log.Timber.d("setReminderForNotification: " + checkNow + " - " + cancel);

            if (!cancel) {

                final Map<String, Object> data = new HashMap<>();
                data.put("extra_check_now", checkNow);
                final g params = new g(data);
                g.c(params);

                final d.a constraintsBuilder = new d.a();
                constraintsBuilder.a = x.i0.t.CONNECTED;
                final x.i0.d constraints = new d(constraintsBuilder);
                h operation = h.KEEP;
                if(checkNow){
                    operation = h.REPLACE;
                }

                timber.log.Timber.d("setReminderForNotification2");
                // 3000 seconds is the 50-minute repeat interval. The constraints set field a to
                // CONNECTED.
                final c0_2 builder = new c0_2(MatchCheckerReminderWorker.class, 3000L, TimeUnit.SECONDS);
                builder.c.add("WorkManagerChecker");
                builder.b.j = constraints;
                builder.b.e = params;
                final d0_2 workReq = (d0_2) builder.b();
                t.e(context).d("WorkManagerChecker", operation, workReq);
            } else {

                try {
                    t.e(context).c("WorkManagerChecker");
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
            // Any failure while scheduling is printed and not rethrown, so callers never see it.
            e.printStackTrace();
        }
    }

    /**
     * The repeat interval is 20 minutes. When the stored topicMonthYear differs from the current
     * month topic, the work is queued with 0 seconds. Otherwise it is queued with 1 day.
     */
    public void setReminderSubscriptionTopics(final boolean needToNewFixtures) {

        final d.a constraintsBuilder = new d.a();
        constraintsBuilder.a = x.i0.t.CONNECTED;
        final x.i0.d constraints = new d(constraintsBuilder);
        final x.i0.h type = x.i0.h.KEEP;
        final TimeUnit unitInterval = TimeUnit.MINUTES;
        String monthTopic = topicSource.getMonthTopic();
        String monthEven = "setReminderSubscriptionTopics - " + monthTopic;
        int intervalVal = 0;
        timber.log.Timber.d(monthEven);
        TimeUnit unitDelay;
        x.i0.h type_manual;

        if(!monthTopic.equals(preferences.prefs.getString("topicMonthYear", ""))){

            // A subscription job that is already running is kept, otherwise it starts again right away
            boolean isWorkWorking = false;
            try {
                t workManager = t.e(context);
                // get() blocks the calling thread until the status list for WorkManagerTopics is
                // ready. Only the first entry is checked.
                n statuses = new n(workManager, "WorkManagerTopics");
                ((x.i0.m0.c0.c0.c) workManager.d).a.execute(statuses);
                List<h0_2> workInfos = (List<h0_2>) statuses.a_4.get();
                if (workInfos.size() > 0) {
                    h0_2 workInfo = workInfos.get(0);
                    isWorkWorking = workInfo.b == h0_2.a.RUNNING;
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if(isWorkWorking){
                timber.log.Timber.d("isWorkWorking: YES");
                type_manual = h.KEEP;
            } else {
                timber.log.Timber.d("isWorkWorking: NO");
                type_manual = h.REPLACE;
            }
            unitDelay = TimeUnit.SECONDS;
        } else {
            unitDelay = TimeUnit.DAYS;
            // When the month is unchanged, needToNewFixtures forces REPLACE; otherwise the policy
            // is KEEP.
            type_manual = needToNewFixtures ? h.REPLACE : type;
            intervalVal = 1;
        }

        // intervalVal is paired with unitDelay: 0 seconds for a new month, 1 day otherwise.
        final c0_2 builder = (c0_2) new c0_2(SubscribeTeamsToNewMonthTopicWorker.class, 20, unitInterval)
                        .e(intervalVal, unitDelay);
        builder.c.add("WorkManagerTopics");
        builder.b.j = constraints;
        final d0_2 constraint = (d0_2) builder.b();

        t.e(context).d("WorkManagerTopics", type_manual, constraint);
    }
}
