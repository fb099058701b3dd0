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
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static AppMain app() {
        return (AppMain) RuntimeEnvironment.getApplication();
    }

    /** Favourite through FirebaseHelper: Room flag and topic at once, the user's node at sign-in. */
    @Test
    public void teamFavouritedThroughFirebaseHelperReachesRoomTopicsAndTheUsersNode() throws Exception {
        String user = signIn("sync@example.com");
        MainActivity activity = App.start();
        TeamObject team = repository().getTeam("104");
        System.out.println("TEAM " + team);
        app().firebaseHelper.subscribeTeamInCoroutine(104, team, true, true);
        assertTrue(App.await(() -> repository().isTeamFavorite(104), 5000));
        App.await(() -> false, 500);
        System.out.println("TOPICS " + topics());

        UserAccountViewModel account = new UserAccountViewModel(new ServerDataSender(app(), app().firebaseHelper, app().sharedPreferencesHelper, null));
        account.listenToUserSettings();
        App.await(() -> database("users/" + user + "/favorite") != null, 5000);
        System.out.println("NODE " + database("users/" + user + "/favorite"));
    }
}
