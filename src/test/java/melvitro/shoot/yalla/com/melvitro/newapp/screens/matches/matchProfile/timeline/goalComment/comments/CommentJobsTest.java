/*
 * Posts a comment and a reply on a news article through the UI, checking both what the list shows
 * and what the server stored. openComments opens the seeded article by title through NewsScreens
 * and taps the start-commenting button, then waits until at least four comments are listed. send
 * types into the comment field and taps the send button. serverComments asks the server's comment
 * service directly, through the app's own network helper, so the tests confirm storage apart from
 * the UI. Sign-in is only the stored state that NewsScreens.signIn writes.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.match.comments.CommentViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import testsupport.App;

/** Writing a comment under a news item, and a reply to a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {
    /**
     * Both tests open this seeded article, whose comments include the one replied to.
     */
    static final String ARTICLE = "Preview: Northbridge FC v Eastport United";

    /** Opens the article and shows its comments, as a user who had them hidden does. */
    static View openComments(MainActivity activity) {
        NewDetailActivity detail = NewsScreens.openArticle(activity, ARTICLE);
        View root = detail.getView();
        root.findViewById(R.id.start_commenting_btn).performClick();
        // At least four items is taken as the sign that the comment list has loaded its seeded
        // comments.
        App.await(() -> NewsScreens.comments(detail).getAdapter().getItemCount() >= 4, 5000);
        return root;
    }

    static void send(View root, String text) {
        ((EditText) root.findViewById(R.id.comment_et)).setText(text);
        root.findViewById(R.id.comment_img_btn).performClick();
    }

    /** The comments the server lists under news 310, read through the app's own service. */
    static List<CommentObject> serverComments(int parent) throws Exception {
        app.firebase.ApiRepository api = NewsScreens.app().networkHelper;
        // execute runs the request synchronously on the test thread with a freshly generated
        // token. It asks for news 310 with the given parent (0 for top-level comments, a comment
        // id for its replies), and the other arguments are passed as they stand.
        ResultModelBase<List<CommentObject>> answer = api.retrofitService.createCommentsService()
                .getNewsComments(api.tokenGeneration.generateToken(), 1, 310, parent, 1, 0, 0, 1).execute().body();
        // A successful response is expected; on an error response Retrofit's body() is null and
        // this call throws.
        return answer.getItems();
    }

    @Test
    public void postingNeedsSignInAndThreeCharactersThenShowsTheComment() throws Exception {
        MainActivity activity = App.start();
        View root = openComments(activity);

        // Sending while signed out shows a login dialog instead of posting. It is dismissed so
        // later dialogs are the latest ones.
        send(root, "Looking forward to it");
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login required", org.robolectric.Shadows.shadowOf(login).getTitle().toString());
        login.dismiss();

        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        send(root, "ab");
        // The predicate is never true, so this only lets 300 of the wait's time pass for the toast
        // to appear.
        App.await(() -> false, 300);
        assertEquals("Please enter at least 3 characters", ShadowToast.getTextOfLatestToast());

        send(root, "Looking forward to it");
        RecyclerView list = root.findViewById(R.id.recycle);
        // The list is laid out on every poll so that newly added rows are bound and their texts
        // readable.
        App.await(() -> { NewsScreens.layout(list); return NewsScreens.texts(list).contains("Looking forward to it"); }, 8000);
        assertTrue(NewsScreens.texts(list).contains("Looking forward to it"));
        // After a successful post the input field is emptied.
        assertEquals("", ((EditText) root.findViewById(R.id.comment_et)).getText().toString());
        assertTrue(serverComments(0).stream().anyMatch(c -> c.getText().equals("Looking forward to it") && c.getUserId() == 1));
    }

    @Test
    public void replyToACommentShowsUnderItAndReachesTheServer() throws Exception {
        MainActivity activity = App.start();
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        View root = openComments(activity);
        // Tapping a comment row (not long-pressing it) opens the reply bottom sheet, which becomes
        // the top fragment.
        NewsScreens.row(root.findViewById(R.id.recycle), CommentViewHolder.class, "Midfield battle will decide it.").itemView.performClick();
        App.await(() -> NewsScreens.top(activity) instanceof CommentReplyBottomSheetFragment, 4000);
        View sheet = NewsScreens.top(activity).getView();
        RecyclerView replies = sheet.findViewById(R.id.newsRecyclerView);
        App.await(() -> { NewsScreens.layout(sheet); return NewsScreens.texts(replies).contains("Agreed, whoever wins the middle wins the game."); }, 5000);
        // the comment's scroll button: the first tap goes to the last reply
        sheet.findViewById(R.id.mainLayout).performClick();
        // After the first tap the indicator's tag reads "top", which is what the test waits for.
        App.await(() -> "top".equals(sheet.findViewById(R.id.icon_scrollIndicator).getTag()), 2000);
        assertEquals("top", sheet.findViewById(R.id.icon_scrollIndicator).getTag());

        ((EditText) sheet.findViewById(R.id.commentEdit)).setText("I think so too");
        sheet.findViewById(R.id.postButton).performClick();
        App.await(() -> { NewsScreens.layout(sheet); return NewsScreens.texts(replies).contains("I think so too"); }, 8000);

        assertTrue(NewsScreens.texts(sheet).contains("Midfield battle will decide it."));
        assertTrue(NewsScreens.texts(replies).containsAll(List.of("Agreed, whoever wins the middle wins the game.", "I think so too")));
        // Replies are read under parent 2, so the new reply must be stored with parent id 2 and
        // user 1.
        assertTrue(serverComments(2).stream().anyMatch(c -> c.getText().equals("I think so too") && c.getUserId() == 1 && c.getParentId() == 2));
    }
}
