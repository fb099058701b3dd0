/*
 * Exercises the video page opened through MainActivity.openVideoPlayer. One test checks which
 * player fragment each clip's link produces, and that a Vimeo link instead leaves the app as an
 * ACTION_VIEW intent and the page goes away. The other test signs in, opens the comments, posts
 * one, and reads it back from the stub server. The page is found by VideoPlayerFragment.TAG plus
 * the clip id, and its player among the page's child fragments by "BaseVideoPlayerFragment" plus
 * the id. Both tags must match the app's.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import testsupport.App;

/** The video page picks its player from the clip's link, or hands the link to another app. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Only the title and link are set. The id forms the page's tag, so every clip opened in one
     * test needs its own id.
     */
    static VideoObject clip(int id, String link) {
        VideoObject video = new VideoObject(id);
        video.setVideo_title("Clip " + id);
        video.setVideo_code(link);
        return video;
    }

    /** The player the video page with this id holds once it has loaded, or null. */
    static Fragment player(MainActivity activity, int id) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.TAG + id);
        // Gives null both before the page is added and before its player child is, which lets
        // await poll until both exist.
        return page == null ? null : page.getChildFragmentManager().findFragmentByTag("BaseVideoPlayerFragment" + id);
    }

    @Test
    public void theLinkPicksYouTubeDailymotionTwitterOrAnotherApp() throws Exception {
        MainActivity activity = App.start();
        // a clip known only by its id (a push or an app-video link): the page asks the server for its link
        activity.openVideoPlayer(null, new VideoObject(701), 0, true);
        App.await(() -> player(activity, 701) != null, 5000);
        // Whatever link the stub server holds for 701 must lead to YouTubeFragment. The title
        // check shows that the page filled itself from the server's answer.
        assertTrue(player(activity, 701) instanceof YouTubeFragment);
        assertTrue(App.texts(activity).contains("Goal: Theo Quinn (45') - Northbridge FC v Harbor Athletic"));

        activity.openVideoPlayer(null, clip(901, "https://www.dailymotion.com/video/x8kq2m1"), 0, true);
        App.await(() -> player(activity, 901) != null, 5000);
        assertTrue(player(activity, 901) instanceof DailymotionPlayerFragment);

        activity.openVideoPlayer(null, clip(902, "https://twitter.com/northbridgefc/status/1339941546474885120"), 0, true);
        App.await(() -> player(activity, 902) != null, 5000);
        assertTrue(player(activity, 902) instanceof TwitterPlayerFragment);

        activity.openVideoPlayer(null, clip(903, "https://vimeo.com/76979871"), 0, true);
        // peekNextStartedActivity leaves the intent in Robolectric's queue, and the following
        // getNextStartedActivity takes it off.
        App.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent outside = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://vimeo.com/76979871", outside.getDataString());
        // The 903 page is expected to remove itself after handing the link off, so the test waits
        // for its tag to vanish.
        App.await(() -> activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.TAG + 903) == null, 3000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.TAG + 903));
    }

    /** The texts of the comments the server keeps under the video (comment type 4), by user 1. */
    static java.util.List<String> videoComments(int id) {
        // execute() runs the request synchronously on the test thread. A null body or a null item
        // list would throw NullPointerException here.
        try {
            app.firebase.ApiRepository api = NewsScreens.app().networkHelper;
            return api.retrofitService.createCommentsService().getNewsComments(api.tokenGeneration.generateToken(), 1, id, 0, 4, 1, 0, 1)
                    .execute().body().getItems().stream().filter(c -> c.getUserId() == 1).map(CommentObject::getText)
                    .collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            // The IOException becomes an unchecked error so that the BooleanSupplier lambda in
            // await can call this method.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aVideosFirstCommentIsWrittenOnceTheCommentsAreShown() throws Exception {
        MainActivity activity = App.start();
        // Posting needs a signed-in user, and user 1 is the one that videoComments filters on.
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        activity.openVideoPlayer(null, new VideoObject(701), 0, true);
        App.await(() -> player(activity, 701) != null, 5000);
        View page = activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.TAG + 701).getView();
        View show = page.findViewById(R.id.start_commenting_btn);
        // The wait's result is not asserted. If the button never shows, the test fails later at
        // the checks that follow the click.
        App.await(show::isShown, 3000);

        show.performClick();
        // After the click, the empty comment list shows its prompt, the button hides, and the
        // input field and post button appear.
        App.await(() -> App.texts(page).contains("No comments yet, be the first"), 5000);
        assertFalse(show.isShown());
        EditText field = page.findViewById(R.id.inputField);
        assertTrue(field.isShown() && page.findViewById(R.id.postButton).isShown());
        field.setText("What a strike from Quinn");
        page.findViewById(R.id.postButton).performClick();
        // Waits up to eight seconds for the posted text to appear among the page's visible texts.
        App.await(() -> App.texts(page).contains("What a strike from Quinn"), 8000);
        assertTrue(App.texts(page).contains("What a strike from Quinn"));
        // the row shows first; the server keeps the comment once the post is answered
        App.await(() -> videoComments(701).contains("What a strike from Quinn"), 5000);
        assertTrue(videoComments(701).contains("What a strike from Quinn"));
    }
}
