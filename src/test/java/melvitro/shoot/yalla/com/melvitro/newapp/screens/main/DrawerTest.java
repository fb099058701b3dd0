package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvitro.shoot.yalla.com.melvitro.R;


/**
 * Each item of the side drawer: the screen it puts on top, with what that screen shows, or the
 * intent it sends out of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Starts the app, taps the drawer item and returns the texts of the screen then on top. */
    private static List<String> open(int itemId, String tag) throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, itemId);
        Fragment screen = Screens.shown(activity, tag);
        assertEquals(tag, Screens.top(activity).getTag());
        Screens.until(activity, () -> false, 500);
        return Screens.texts(screen.getView());
    }

    /** Starts the app, taps the drawer item and returns what the app sent out. */
    private static Intent send(int itemId) throws Exception {
        MainActivity activity = Screens.start();
        while (Screens.started() != null) {
            // what the start itself sent
        }
        Screens.drawer(activity, itemId);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
        return Screens.started();
    }

    @Test
    public void homeComesBackToTheMatchesOfTheDay() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.drawer_settings);
        Screens.shown(activity, "SettingActivity");
        Screens.drawer(activity, R.id.drawer_home);
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        List<String> texts = Screens.texts(home.getView());
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        assertTrue(texts.toString(), texts.contains("Today") && texts.contains(today) && texts.contains("Premier Division"));
    }

    @Test
    public void notificationsOpensTheNotificationList() throws Exception {
        List<String> texts = open(R.id.notificationmenu, "NotificationActivity");
        assertEquals(List.of("Notifications", "No notifications yet"), texts);
    }

    @Test
    public void favouriteTeamsOpensTheTeamsToFollow() throws Exception {
        List<String> texts = open(R.id.drawer_favTeam, "FavoriteActivity");
        assertTrue(texts.toString(), texts.contains("Favourite teams") && texts.contains("Northbridge FC"));
    }

    @Test
    public void settingsOpensTheSettings() throws Exception {
        List<String> texts = open(R.id.drawer_settings, "SettingActivity");
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Dark mode", "Time zone", "Language", "Time format")));
    }

    @Test
    public void newsOpensTheNewsFromTheServer() throws Exception {
        List<String> texts = open(R.id.drawer_News, "NewsActivityfalse");
        assertTrue(texts.toString(), texts.contains("News") && texts.contains("Preview: Northbridge FC v Eastport United"));
    }

    @Test
    public void leaguesOrderOpensTheStandingsOrder() throws Exception {
        List<String> texts = open(R.id.drawer_leagueOrderee, "OrderLeaguesActivity12");
        assertTrue(texts.toString(), texts.contains("Order of standings") && texts.contains("Premier Division"));
    }

    @Test
    public void teamsOrderOpensTheFollowedLeaguesOrder() throws Exception {
        List<String> texts = open(R.id.drawer_teamOrderee, "OrderLeaguesActivity13");
        assertTrue(texts.toString(), texts.contains("Order of followed leagues") && texts.contains("Liga Primera"));
    }

    @Test
    public void accountOpensTheAccountCards() throws Exception {
        List<String> texts = open(R.id.drawer_gotoPredictionTracker, "MainFragment2");
        assertTrue(texts.toString(), texts.contains("My account") && texts.contains("Sign in or sign out"));
    }

    @Test
    public void loginOpensTheSignUpScreen() throws Exception {
        List<String> texts = open(R.id.drawer_login, "LoginActivity10");
        assertTrue(texts.toString(), texts.contains("Create account") && texts.contains("Google"));
    }

    @Test
    public void twitterOpensTheTwitterPage() throws Exception {
        Intent intent = send(R.id.drawer_twitter);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://twitter.com/SampleStudio/"), intent.getData());
    }

    @Test
    public void shareAppOffersAChooserForAText() throws Exception {
        Intent chooser = send(R.id.drawer_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).length() > 2);
    }

    @Test
    public void rateAppOpensTheStorePage() throws Exception {
        Intent intent = send(R.id.drawer_rateApp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=melvitro.shoot.yalla.com.melvitro"), intent.getData());
    }

    @Test
    public void privacyPolicyOpensItsPage() throws Exception {
        Intent intent = send(R.id.drawer_privacypolicy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://www.example.com/privacy-policy"), intent.getData());
    }

    @Test
    public void contactUsWritesAnEmailToSupport() throws Exception {
        Intent intent = send(R.id.drawer_contactus);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(Uri.parse("mailto:"), intent.getData());
        assertArrayEquals(new String[]{"support@example.com"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Live Scores feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
