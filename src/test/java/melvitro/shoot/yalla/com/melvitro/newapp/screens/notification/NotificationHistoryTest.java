/*
 * Seeds the stored notification list, opens it from the drawer and checks its rows and a tap on
 * the news notification. The tap must start the main activity with the notification's extras, and
 * a main activity built from that intent must show the article named by the news id and keep it on
 * top.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;

/**
 * The notification list: the notifications the app kept, newest first, and a tap that opens the
 * notification's destination in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {

    @Test
    public void aKeptNotificationOpensItsNews() throws Exception {
        MainActivity activity = Screens.start();
        // Each notification is a JSON object of extras; Gson then writes the two objects' texts as
        // a JSON array of strings.
        JSONObject news = new JSONObject().put("extra_destination_id", 4).put("news_id", "301").put("extra_from_notification", true)
                .put("extra_notification_title", "Northbridge FC extend unbeaten run to six games").put("extra_notification_message", "A third clean sheet in a row");
        JSONObject match = new JSONObject().put("extra_destination_id", 3).put("extra_live_id", 5001)
                .put("extra_notification_title", "Full time").put("extra_notification_message", "Northbridge FC 2 - 1 Westgate Albion");
        // as the push handler keeps them: a JSON list of JSON objects, newest first
        Screens.prefs().edit().putString("notifications", new Gson().toJson(List.of(news.toString(), match.toString()))).commit();

        Screens.drawer(activity, R.id.notificationmenu);
        NotificationActivity list = (NotificationActivity) Screens.shown(activity, NotificationActivity.TAG);
        Screens.layout(list.recyclerView);
        // Each row contributes its title and then its message, in stored order.
        assertEquals(List.of("Northbridge FC extend unbeaten run to six games", "A third clean sheet in a row", "Full time", "Northbridge FC 2 - 1 Westgate Albion"),
                Screens.texts(list.recyclerView));

        // Emptying the queue of started intents means the next started() returns only what the row
        // tap sent.
        while (Screens.started() != null) {
            // what the start itself sent
        }
        Screens.tapRow(list.recyclerView, 0);
        Intent open = Screens.started();
        assertEquals(new ComponentName(activity, MainActivity.class), open.getComponent());
        assertEquals(4, open.getIntExtra("extra_destination_id", 0));

        MainActivity again = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // The page tag is the page name followed by the news id from the notification's extras,
        // here 301.
        Fragment page = Screens.shown(again, "NewDetailActivity301");
        // A condition that never holds just runs a second of frames, giving any later screen
        // change time to replace the article before the top check.
        Screens.until(again, () -> false, 1000);
        assertEquals("NewDetailActivity301", Screens.top(again).getTag());
        assertTrue(Screens.texts(page.getView()).contains("Northbridge FC extend unbeaten run to six games"));
    }
}
