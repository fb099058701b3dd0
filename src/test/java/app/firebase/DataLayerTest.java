/*
 * Follows one favourite through the data layer on a Robolectric app: the Room flag and the topic
 * subscriptions change soon after the FirebaseHelper call, while the user's Firebase node fills
 * only after the signed-in user's settings are listened to.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.listeners.ServerDataSender;
import app.viewmodel.UserAccountViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static AppMain app() {
        return (AppMain) RuntimeEnvironment.getApplication();
    }

    /** Favourite through FirebaseHelper: Room flag and topics at once, the user's node at sign-in. */
    @Test
    public void teamFavouritedThroughFirebaseHelperReachesRoomTopicsAndTheUsersNode() throws Exception {
        // The returned id names the user node that is checked at the end.
        String user = signIn("sync@example.com");
        App.start();
        app().firebaseHelper.subscribeTeamInCoroutine(104, repository().getTeam("104"), true, true);
        // The subscription runs in a coroutine, so each result is polled for up to 5000 ms instead
        // of being read once.
        assertTrue(App.await(() -> repository().isTeamFavorite(104), 5000));
        String monthTopic = "104_" + app().firebaseHelper.methods.getMonthYear();
        assertTrue(App.await(() -> topics().contains("104") && topics().contains(monthTopic), 5000));

        // what the login does once the user is signed in
        new UserAccountViewModel(new ServerDataSender(app(), app().firebaseHelper, app().sharedPreferencesHelper, null)).listenToUserSettings();
        assertTrue(App.await(() -> database("users/" + user + "/favorite") != null, 5000));
        // The favourite node maps the team id to itself.
        assertEquals(Map.of("104", "104"), database("users/" + user + "/favorite"));
    }
}
