/*
 * Checks where MainActivity.handleIntent sends a link that reaches the running app. Each test
 * starts a fresh app with Screens.start and hands the intent to onNewIntent. It then waits for the
 * fragment whose tag is the screen's class name plus an id, confirms that fragment is the top
 * back-stack entry, and reads its visible texts. Notification links pick their screen with
 * extra_destination_id and carry that screen's own extras, while web links pick it from the URL's
 * path or query. One test also checks that the manifest sends shared video links to MainActivity
 * and that a cold start with such a link opens the video.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;
import testsupport.App;

/**
 * The links MainActivity.handleIntent follows while the app runs (a notification or a web link
 * delivered to the running activity): each destination id and the two web addresses, each showing
 * its screen with the stub server's content.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Set by follow or by the test itself; every test starts its own through Screens.start.
     */
    private MainActivity activity;

    /** Delivers the link to the running app and returns the texts of the screen it opened, after checking its tag. */
    private List<String> follow(Intent link, String tag) throws Exception {
        activity = Screens.start();
        activity.onNewIntent(link);
        Fragment screen = Screens.shown(activity, tag);
        // Screens.top looks the fragment up by the top back-stack entry's name, so this passes
        // only when the screen was pushed with its tag as the entry name, not merely added.
        assertEquals(tag, Screens.top(activity).getTag());
        // A condition that never holds turns until into a pause of one second of frames and
        // network answers, so the screen's content can arrive before its texts are read.
        Screens.until(activity, () -> false, 1000);
        return Screens.texts(screen.getView());
    }

    /**
     * Every notification link sets extra_from_notification to true; the id alone picks the
     * destination, and each caller adds that destination's own extras.
     */
    private static Intent destination(int id) {
        return new Intent().putExtra("extra_destination_id", id).putExtra("extra_from_notification", true);
    }

    @Test
    public void destinationOneOpensNothing() throws Exception {
        activity = Screens.start();
        activity.onNewIntent(destination(1));
        Screens.until(activity, () -> false, 1000);
        // Destination 1 pushes nothing: the back stack still holds only the home entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(MainFragment.TAG, Screens.top(activity).getTag());
        // The flag stays true, so a later link would still be followed; in MainRulesTest,
        // following a link that opens a screen clears it.
        assertTrue(activity.viewModel2.canHandleIntent);
    }

    @Test
    public void destinationTwoOpensTheGoalAndItsComments() throws Exception {
        // The goal screen's tag ends in the event id 500100, not the live id 5001.
        List<String> texts = follow(destination(2).putExtra("extra_even_id", 500100).putExtra("extra_live_id", 5001)
                .putExtra("extra_even_title", "Goal for Westgate Albion").putExtra("extra_even_type", 1).putExtra("extra_even_date", "54"),
                "GoalCommentActivity500100");
        assertTrue(texts.toString(), texts.contains("Goal for Westgate Albion") && texts.contains("Show comments"));
    }

    @Test
    public void destinationThreeOpensTheMatch() throws Exception {
        // Destination 3 needs only the live id, and the match screen's tag ends in 5001.
        List<String> texts = follow(destination(3).putExtra("extra_live_id", 5001), "MatchProfileActivity5001");
        assertTrue(texts.toString(), texts.contains("Northbridge FC") && texts.contains("Westgate Albion") && texts.contains("Match info"));
    }

    @Test
    public void destinationFourOpensTheNews() throws Exception {
        // news_id travels as a String and the tag takes it as it is.
        List<String> texts = follow(destination(4).putExtra("news_id", "301"), "NewDetailActivity301");
        assertTrue(texts.toString(), texts.contains("Northbridge FC extend unbeaten run to six games"));
    }

    @Test
    public void destinationFiveOpensTheSettings() throws Exception {
        // The flag is set first so the check afterwards proves that destination 5 clears it;
        // reading it back with a default of true means a missing key fails as well.
        Screens.prefs().edit().putBoolean("setOpenSubFragment", true).commit();
        List<String> texts = follow(destination(5), SettingActivity.TAG);
        assertTrue(texts.toString(), texts.contains("Settings") && texts.contains("Time zone"));
        assertEquals(false, Screens.prefs().getBoolean("setOpenSubFragment", true));
    }

    @Test
    public void destinationSixOpensTheVideo() throws Exception {
        // Id, title and address all come with the link; the tag ends in 702.
        List<String> texts = follow(destination(6).putExtra("extra_video_id", 702).putExtra("extra_video_title", "Highlights: Northbridge FC v Harbor Athletic")
                .putExtra("extra_video_url", "https://www.youtube.com/watch?v=huWPZCmVeOU"), "VideoPlayerFragment702");
        assertTrue(texts.toString(), texts.contains("Highlights: Northbridge FC v Harbor Athletic"));
    }

    @Test
    public void appVideoLinkOpensTheVideoFetchedById() throws Exception {
        // Only the id comes here, in the query of the app-video path, so the title checked below
        // must come from the server's answer for 701.
        List<String> texts = follow(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yalla-sport.com/app-video?id=701")), "VideoPlayerFragment701");
        assertTrue(texts.toString(), texts.contains("Goal: Theo Quinn (45') - Northbridge FC v Harbor Athletic"));
    }

    /**
     * An intent that carries CATEGORY_BROWSABLE matches only filters that declare it, so
     * resolution below behaves as for a link opened from a browser.
     */
    static Intent browsable(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void videoLinkTheShareButtonMakesStartsTheAppOnTheVideo() throws Exception {
        Intent link = browsable("https://video-share.example/app-video?id=701");
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // resolveActivity consults the manifest's intent filters: the app-video path on this host
        // must resolve to MainActivity, and the next check shows that another path on the same
        // host resolves to nothing.
        assertEquals(MainActivity.class.getName(), packages.resolveActivity(link, 0).activityInfo.name);
        assertNull(packages.resolveActivity(browsable("https://video-share.example/other?id=701"), 0));

        // Screens.start does its clean-up and the app's start, and that activity is then finished;
        // the activity under test is built with the link as its launch intent, so it is read at
        // creation rather than through onNewIntent.
        Screens.start().finish();
        activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Fragment screen = Screens.shown(activity, "VideoPlayerFragment701");
        // A cold start has more to load, so this waits up to five seconds for the fetched title
        // instead of pausing for a fixed time.
        Screens.until(activity, () -> Screens.texts(screen.getView()).contains("Goal: Theo Quinn (45') - Northbridge FC v Harbor Athletic"), 5000);
        assertTrue(Screens.texts(screen.getView()).contains("Goal: Theo Quinn (45') - Northbridge FC v Harbor Athletic"));
    }

    @Test
    public void siteLinkWithAPostNumberOpensTheNews() throws Exception {
        // The p query parameter picks the news item, and the tag takes 302 from it; in
        // MainRulesTest an extra query parameter makes the same kind of link fail.
        List<String> texts = follow(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yalla-sport.com/?p=302")), "NewDetailActivity302");
        assertTrue(texts.toString(), texts.contains("Ashford City sign young midfielder on a four-year deal"));
    }
}
