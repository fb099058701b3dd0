/*
 * Checks the rollback path of a news like: the button changes at once on tap, and when the request
 * fails the button and counter return to their earlier state and no reaction row is kept.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.varunest.sparkbutton.SparkButton;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import testsupport.App;

/** A like the server does not take is undone on screen and not kept. */
@RunWith(RobolectricTestRunner.class)
public class ReactionRulesTest {
    @Test
    public void likeIsUndoneWhenTheServerCannotBeReached() throws Exception {
        MainActivity activity = App.start();
        NewDetailActivity detail = NewsScreens.openArticle(activity, "Real Montoro v Atletico Valdera: team news");
        SparkButton like = activity.findViewById(R.id.likeNews);
        TextView likes = activity.findViewById(R.id.like_counter);
        App.await(() -> NewsScreens.wired(like), 5000);
        String before = likes.getText().toString();

        // the server goes away: main_url now names a port nothing listens on
        int closed;
        // Binding port 0 lets the system pick a free port; closing the socket at the end of the
        // try block leaves a port number that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("melviTro", Context.MODE_PRIVATE).edit()
                .putString("main_url", "stub.test:" + closed).commit();
        like.performClick();
        // The button is checked right away, before any answer arrives, which is what makes the
        // later undo observable.
        assertTrue(like.isChecked());

        // The error toast must come first; only after it does the shorter wait for the button to
        // uncheck begin.
        App.await(() -> "An error occurred".equals(ShadowToast.getTextOfLatestToast()), 8000);
        App.await(() -> !like.isChecked(), 2000);
        assertFalse(like.isChecked());
        assertEquals(before, likes.getText().toString());
        assertNull(NewsScreens.read(() -> detail.viewModel.dataSource.getNewsReaction(311, 1)));
    }
}
