/*
 * Drives the news article screen through the app's own UI under Robolectric: each test starts the
 * main activity, opens an article by its row title, then checks what the page shows, what the
 * header's save option sends, or how likes travel. The helpers below find the header's option
 * dialog, find a view by its exact text, and read like counts straight from the server through the
 * app's network services, so the like test can compare counts before and after the taps.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.database.dao.CommentsReactionDaoImpl;
import app.firebase.ApiRepository;
import app.match.comments.CommentViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import testsupport.App;

/** The article screen opened from a row of the news tab, and its like button. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    @Test
    public void rowOpensArticleWithTitleDateAndBody() throws Exception {
        MainActivity activity = App.start();
        NewDetailActivity detail = NewsScreens.openArticle(activity, "Preview: Northbridge FC v Eastport United");
        WebView body = activity.findViewById(R.id.subHeaderWebView);
        // The body arrives asynchronously, so the test waits up to five seconds until HTML has
        // been loaded into the web view; until then the last loaded data is null.
        App.await(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null, 5000);

        assertEquals("Preview: Northbridge FC v Eastport United", ((TextView) activity.findViewById(R.id.tv_details_title_name)).getText().toString());
        // The date label must have the shape of a four-digit year, two-digit month and day, then
        // two-digit hours and minutes.
        assertTrue(((TextView) activity.findViewById(R.id.tv_details_date)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Both coaches expect a tight game decided by small details."));
    }

    @Test
    public void pictureSavedToTheDeviceIsSharedAsAnImage() throws Exception {
        MainActivity activity = App.start();
        NewDetailActivity detail = NewsScreens.openArticle(activity, "Preview: Northbridge FC v Eastport United");
        activity.findViewById(R.id.container_image_view).performClick();
        // Both the dialog fragment and its Dialog must exist before its rows can be searched,
        // because the fragment can be found before its Dialog is created.
        App.await(() -> options(detail) != null && options(detail).getDialog() != null, 3000);
        listdialog.ListDialog options = options(detail);
        // Clearing earlier toasts makes the null check below mean that the save itself raised no
        // toast.
        ShadowToast.reset();
        withText(options.getDialog().getWindow().getDecorView(), "Save to device").performClick();

        Intent chooser = App.awaitStarted(activity, 15000); // the picture is taken five seconds after the tap
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as an extra; its type and attached stream
        // show that a picture was sent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The save-or-share options that the article's header shows. */
    static listdialog.ListDialog options(NewDetailActivity detail) {
        // Searches two levels down: each fragment under the article page is asked for a child with
        // the dialog's tag, and the first hit is returned, or null while none is shown.
        return (listdialog.ListDialog) detail.getChildFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag(listdialog.ListDialog.TAG)).filter(d -> d != null).findFirst().orElse(null);
    }

    /**
     * Depth-first search that returns the first view whose text equals the string exactly, or
     * null; the loop condition ends at once when the view is not a ViewGroup.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Likes of news 310 and of comment 1 as the server counts them, read through the app's own services. */
    static int[] serverLikes() throws Exception {
        ApiRepository api = NewsScreens.app().networkHelper;
        String token = api.tokenGeneration.generateToken();
        // execute() runs each call synchronously on the test thread; a response without a body
        // throws here, so the test fails instead of using a wrong count.
        NewsObject news = api.retrofitService.createNewsService().getNewsByID(token, 1, "310", 1).execute().body().getItems().get(0);
        CommentObject comment = api.retrofitService.createCommentsService().getCommentByID(token, 1, 1).execute().body().getItems().get(0);
        return new int[] {news.getLikeNum(), comment.getLikeNum()};
    }

    @Test
    public void likesOnTheArticleAndOnACommentAreKeptAndCounted() throws Exception {
        MainActivity activity = App.start();
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        NewDetailActivity detail = NewsScreens.openArticle(activity, "Preview: Northbridge FC v Eastport United");
        // The snapshot is taken before any tap, so every later check expects exactly one more than
        // these values.
        int[] before = serverLikes();
        TextView likes = activity.findViewById(R.id.like_counter);
        // A click before the listener is attached would do nothing, so the test waits until the
        // button is wired.
        App.await(() -> NewsScreens.wired(activity.findViewById(R.id.likeNews)), 5000);

        activity.findViewById(R.id.likeNews).performClick();
        View root = detail.getView();
        root.findViewById(R.id.start_commenting_btn).performClick();
        RecyclerView list = root.findViewById(R.id.recycle);
        // Comments load asynchronously; each poll forces a layout pass so freshly bound rows exist
        // before the row with this text is looked up.
        App.await(() -> { NewsScreens.layout(list); return NewsScreens.row(list, CommentViewHolder.class, "Can't wait for this one, should be a cracker.") != null; }, 10000);
        CommentViewHolder comment = NewsScreens.row(list, CommentViewHolder.class, "Can't wait for this one, should be a cracker.");
        App.await(() -> NewsScreens.wired(comment.likeButton), 5000);
        comment.likeButton.performClick();

        // kept in Room: NewsReactionModel (news 310, from the news screen) and CommentsUserReactionModel (comment 1, no parent)
        CommentsReactionDaoImpl comments = (CommentsReactionDaoImpl) NewsScreens.app().databaseHelper.favoriteDao;
        // Both reactions are written in the background, so the test polls the two stores until
        // each row exists before reading its type.
        App.await(() -> NewsScreens.read(() -> detail.viewModel.dataSource.getNewsReaction(310, 1)) != null
                && NewsScreens.read(() -> comments.findReaction(1, 0)) != null, 5000);
        assertEquals(1, NewsScreens.read(() -> detail.viewModel.dataSource.getNewsReaction(310, 1)).getReactionType());
        assertEquals(1, NewsScreens.read(() -> comments.findReaction(1, 0)).getReactionType());
        // Screen and server must both rise by one from the snapshot: with 4 likes before, the
        // counter must read "5" and the server must return 5.
        assertEquals(String.valueOf(before[0] + 1), likes.getText().toString());
        assertEquals(String.valueOf(before[1] + 1), comment.likesCount.getText().toString());
        int[] after = serverLikes();
        assertEquals(before[0] + 1, after[0]);
        assertEquals(before[1] + 1, after[1]);
    }
}
