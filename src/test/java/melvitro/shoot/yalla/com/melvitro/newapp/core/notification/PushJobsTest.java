/*
 * Feeds one match push through the app's messaging service under Robolectric, then checks both
 * ends of the flow. The intent carries the message fields as string extras and goes to
 * MyFirebaseMessagingService.onStartCommand. The posted notification is picked out of the shadow
 * NotificationManager by its title. The PendingIntent saved behind that notification is then
 * replayed into a freshly built MainActivity. The test passes once the match profile fragment for
 * live_id 5015 is attached and the two team names appear on screen, so the same id has to survive
 * from the message extras to the fragment tag.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import testsupport.App;

/** A push message about a match: its notification, and its tap opening the match. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void matchPushShowsANotificationWhoseTapOpensTheMatch() throws Exception {
        // Starts the app first so the service below runs in the same application and can reach the
        // notification channel and the app's shared state.
        App.start();
        // The data message as Firebase Messaging delivers it to the app's service.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("live_id", "5015")
                .putExtra("title", "Harbor Athletic - Ashford City")
                .putExtra("title_en", "Harbor Athletic - Ashford City")
                .putExtra("message_en", "Kick-off: the match has started")
                .putExtra("is_start", "true")
                .putExtra("sound", "ding")
                .putExtra("notificationId", "7001");
        // setupService creates the service and runs its onCreate, so onStartCommand can be called
        // directly instead of going through a broadcast.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onStartCommand(message, 0, 1);
        // The condition is never true, so this only lets 300 ms pass while the main looper handles
        // whatever the service posted.
        App.await(() -> false, 300);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are matched by title rather than by position, so other notifications
        // posted during startup cannot break the lookup.
        Notification shown = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Harbor Athletic - Ashford City".equals(shadowOf(n).getContentTitle().toString()))
                .findFirst().orElse(null);
        assertNotNull(shown);
        assertEquals("Kick-off: the match has started", shadowOf(shown).getContentText().toString());

        // The tap starts the main screen with the notification's intent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // The fragment tag is the profile TAG followed by the live_id extra, here "5015", which
        // ties the message to the screen it opens.
        String tag = MatchProfileActivity.TAG + "5015";
        assertTrue(App.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
        // The notification title "Harbor Athletic - Ashford City" is checked as two separate
        // names, so the profile screen may show the teams in different views.
        assertTrue(App.await(() -> App.texts(activity).contains("Harbor Athletic") && App.texts(activity).contains("Ashford City"), 8000));
    }
}
