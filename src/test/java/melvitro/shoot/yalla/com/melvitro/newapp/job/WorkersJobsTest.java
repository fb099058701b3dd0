/*
 * Runs each background worker outside WorkManager's scheduler and checks what it leaves behind:
 * enqueued work, notifications, shared preferences, the cloud database and messaging topics. The
 * helper run builds WorkerParameters by hand around a shared cached thread pool, asks the app's
 * own worker factory for the worker and blocks on the future that startWork returns. Database
 * calls go through off, so Room never runs on the main thread while App.await keeps the main
 * looper turning. Some tests change the JVM default time zone, and the @Before/@After pair saves
 * and restores it so later tests see the device zone again. The match-checker test also starts a
 * separate stub server process from a copied seed directory and deletes that process and directory
 * in a finally block.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import stubserver.StubServer;
import testsupport.App;

/** The background work: the match checker, the match reminder, the time-zone checker, the month topics. */
@RunWith(RobolectricTestRunner.class)
public class WorkersJobsTest {
    /**
     * A single static pool shared by every test and every worker, so worker background tasks and
     * the off calls all run off the main thread; it is never shut down.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();
    /**
     * Holds the JVM default zone captured before each test, because TimeZone.setDefault is
     * process-wide and would leak into the tests that follow.
     */
    private TimeZone deviceZone;

    @Before
    public void keepDeviceZone() {
        deviceZone = TimeZone.getDefault();
    }

    @After
    public void restoreDeviceZone() {
        TimeZone.setDefault(deviceZone);
    }

    static AppMain app() {
        return (AppMain) RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Uses the same preferences file name and mode as the app, so values written here are the
        // ones the workers read.
        return app().getSharedPreferences("melviTro", Context.MODE_PRIVATE);
    }

    /** Runs on a worker thread (Room refuses the main one) while the main looper keeps going. */
    static <T> T off(Callable<T> call) throws Exception {
        // The future is polled with App.await instead of being blocked on at once, so main-looper
        // callbacks that the call depends on can still run; future.get then returns the result or
        // rethrows the call's exception.
        Future<T> future = background.submit(call);
        App.await(future::isDone, 10000);
        return future.get();
    }

    /** Runs one worker as WorkManager does: made by the app's own WorkerFactory, then started. */
    static ListenableWorker.Result run(Class<? extends ListenableWorker> type, Data input) throws Exception {
        // Run attempt count is 1, the background executor serves both the worker and the task
        // executor, and the progress and foreground updaters are no-op lambdas that return null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, background, new WorkManagerTaskExecutor(background),
                app().daggerAwareWorkerFactory, (context, id, data) -> null, (context, id, info) -> null);
        // Creating the worker through daggerAwareWorkerFactory, as WorkManager does, means it gets
        // the app's injected dependencies; type.getName() is the class name the factory keys on.
        ListenableWorker worker = app().daggerAwareWorkerFactory.createWorker(app(), type.getName(), params);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        // Allows up to 20 seconds because some workers make network calls to the stub server
        // before they finish.
        assertTrue("work done", App.await(result::isDone, 20000));
        return result.get();
    }

    static Notification notification(String title) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a missing content title into "null", so notifications without a
        // title are skipped rather than throwing.
        return shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(shadowOf(n).getContentTitle()))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    static Set<String> topics() throws Exception {
        // Reads the static field named topics by reflection, since no public accessor exposes the
        // subscribed set.
        Field field = FirebaseMessaging.class.getDeclaredField("topics");
        field.setAccessible(true);
        // Copies the set while holding the set's own lock, so a subscription happening on another
        // thread cannot change it during the copy.
        synchronized (field.get(null)) {
            return new HashSet<>((Set<String>) field.get(null));
        }
    }

    @Test
    public void matchCheckerEnqueuesTheReminderOfAFavouriteTeamsMatch() throws Exception {
        App.start();
        // The server's data with one more match, 16 hours from now, of a team the user follows.
        File seed = Files.createTempDirectory("seed").toFile();
        // Copies the whole seed directory first so the extra match is added to a private copy and
        // the shared stub files stay as they are.
        for (File f : new File("stubs/stubserver/seed").listFiles()) {
            Files.copy(f.toPath(), new File(seed, f.getName()).toPath());
        }
        File matches = new File(seed, "matches.json");
        String json = new String(Files.readAllBytes(matches.toPath()), StandardCharsets.UTF_8).trim();
        // Drops the final character of the trimmed file, which must be the closing ']' of the
        // array, appends one more object and closes the array again; "now+960" is the 16 hours
        // written in minutes, and teams 101 and 102 play.
        json = json.substring(0, json.length() - 1) + ",\n{\"live_id\":5999,\"dep_id\":1,\"day\":0,\"time\":\"now+960\",\"a\":101,\"b\":102,"
                + "\"role\":\"Week 15\",\"stad_id\":1,\"channel_id\":1,\"comm\":[1],\"imp\":0,\"events\":[]}\n]";
        Files.write(matches.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The server runs as its own process over the copied seed directory, and the finally block
        // below always destroys it, even when an assertion fails.
        Process server = StubServer.spawn(new File("target/stub-server/server.p12"), "changeit", seed);
        try {
            // commit is synchronous, so the worker sees the stub server's address before it
            // starts.
            prefs().edit().putString("main_url", "stub.test:" + StubServer.port(server)).commit();
            // The device's calendar day is the kick-off's day (the app asks for the device's today).
            int kickoffHour = ZonedDateTime.now(ZoneOffset.ofHours(3)).plusHours(16).getHour();
            // The offset is 31 minus the kick-off hour in GMT+3. For a kick-off at 20:00 the
            // device zone becomes GMT+11:00. A kick-off hour of 8 or less would give 23 or more,
            // so the offset is capped at GMT+23:00.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + Math.min(23, 31 - kickoffHour) + ":00"));
            // Marks team 101, the home side of the added match, as a favourite; without this the
            // checker has no reason to schedule a reminder.
            off(() -> app().databaseHelper.setTeamFavorite(101));

            assertEquals(ListenableWorker.Result.success(), run(MatchCheckerReminderWorker.class, Data.EMPTY));

            // The reminder is enqueued as unique work named after the match's live_id, so exactly
            // one entry is expected under "match_id_5999".
            List<WorkInfo> reminders = off(() -> WorkManager.getInstance(app()).getWorkInfosForUniqueWork("match_id_5999").get());
            assertEquals(1, reminders.size());
            assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
            // WorkManager tags each request with its worker's class name, so this confirms the
            // enqueued work is the reminder worker.
            assertTrue(reminders.get(0).getTags().contains(MatchNotificationReminderWorker.class.getName()));
        } finally {
            server.destroy();
            for (File f : seed.listFiles()) {
                f.delete();
            }
            seed.delete();
        }
    }

    @Test
    public void reminderWorkerShowsTheMatchReminder() throws Exception {
        App.start();
        // Reminders are opt-in through this flag; the quiet test below shows the worker posts
        // nothing while it is unset.
        prefs().edit().putBoolean("matchRemindEnable", true).commit();
        // The match time is passed as text in a 12-hour day-first pattern with an AM/PM marker,
        // formatted in GMT+3, so the worker has to parse it back in that same zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        Data input = new Data.Builder().putString("team1", "Northbridge FC").putInt("team1_is_national", 0)
                .putString("team2", "Eastport United").putInt("extra_live_id", 5016)
                .putString("extra_match_time", format.format(new Date(System.currentTimeMillis() + 3 * 3600_000L))).build();

        run(MatchNotificationReminderWorker.class, input);

        Notification shown = notification("Match reminder");
        assertNotNull(shown);
        assertEquals("Your team plays soon (Northbridge FC) against (Eastport United) kicks off in a few minutes.",
                String.valueOf(shadowOf(shown).getContentText()));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The tap intent carries destination id 3 and the live id taken from the worker input, so
        // the opened screen can find the match.
        assertEquals(3, tap.getIntExtra("extra_destination_id", 0));
        assertEquals(5016, tap.getIntExtra("extra_live_id", 0));
    }

    @Test
    public void reminderWorkerStaysQuietWhenRemindersAreOffOrKickOffIsNear() throws Exception {
        App.start();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        Data.Builder input = new Data.Builder().putString("team1", "Harbor Athletic").putString("team2", "Ashford City")
                .putInt("extra_live_id", 5015);

        // Reminders are off by default.
        run(MatchNotificationReminderWorker.class, input.putString("extra_match_time",
                format.format(new Date(System.currentTimeMillis() + 3 * 3600_000L))).build());
        // On, but the match starts within half an hour.
        prefs().edit().putBoolean("matchRemindEnable", true).commit();
        // The builder is reused, so putString replaces extra_match_time while the teams and live
        // id stay the same; this time kick-off is only 20 minutes away.
        run(MatchNotificationReminderWorker.class, input.putString("extra_match_time",
                format.format(new Date(System.currentTimeMillis() + 20 * 60_000L))).build());

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts every notification from both runs; any notification at all, whatever its title,
        // fails the test.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void timeZoneCheckerNoticesTheDevicesNewOffset() throws Exception {
        App.start();
        // The stored offset of 10800000 ms is three hours. The device is then switched to
        // GMT+05:00, which is 18000000 ms, so the worker sees a difference. The empty zone name
        // and the user email are set so the worker can also write to the user's cloud record.
        prefs().edit().putString("UserEmail", "traveller@example.com").putString("timeZoneName", "")
                .putFloat("timeZone", 10800000f).commit();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));

        run(CheckTimeZoneWorker.class, Data.EMPTY);

        assertNotNull(notification("Time zone changed"));
        // The stored offset now matches the device's new five-hour offset.
        assertEquals(18000000f, prefs().getFloat("timeZone", 0), 0f);
        AtomicReference<Object> cloud = new AtomicReference<>();
        // The user's cloud key is the email with its dot replaced by a dash, as
        // "traveller@example-com" shows.
        FirebaseDatabase.getInstance().getReference().child("users").child("traveller@example-com").child("SettingTimezoneObject")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Only the timezone child of the settings object is kept; error callbacks
                        // are ignored, so a failed read leaves the reference null.
                        cloud.set(snapshot.child("timezone").getValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        assertEquals(18000000.0, ((Number) cloud.get()).doubleValue(), 0.0);
    }

    @Test
    public void topicWorkerSubscribesTheFavouritesToThisMonthsTopics() throws Exception {
        App.start();
        // The expected month text comes from the app's own helper, so the test does not depend on
        // the calendar month it runs in.
        String month = app().methods.getMonthYear();
        off(() -> {
            app().databaseHelper.setTeamFavorite(101);
            app().databaseHelper.setTeamFavorite(102);
            // Records an old topic suffix for team 102 in the database, so the worker has a stale
            // topic to replace.
            return app().databaseHelper.favoriteTeamWithTopic(102, "0199");
        });
        // Subscribes to the stale topic directly, so the assertion below shows that the worker
        // unsubscribes from it.
        FirebaseMessaging.getInstance().subscribeToTopic("102_0199");

        assertEquals(ListenableWorker.Result.success(), run(SubscribeTeamsToNewMonthTopicWorker.class, Data.EMPTY));

        Set<String> topics = topics();
        // Team 101 had no stored topic, yet it ends up with both its plain topic and the current
        // month topic; team 102 gets the current month topic as well.
        assertTrue(topics.toString(), topics.containsAll(Arrays.asList("101", "101_" + month, "102_" + month)));
        assertFalse(topics.contains("102_0199"));
        assertEquals(month, off(() -> app().databaseHelper.getTopicName(101)));
        assertEquals(month, off(() -> app().databaseHelper.getTopicName(102)));
        // The month the worker handled is saved in preferences, so a later run can tell whether
        // the month has changed.
        assertEquals(month, prefs().getString("topicMonthYear", ""));
    }
}
