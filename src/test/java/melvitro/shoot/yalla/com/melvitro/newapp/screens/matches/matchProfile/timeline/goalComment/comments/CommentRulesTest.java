/*
 * Checks the rules around comments on the seeded article: a second comment within 30 seconds is
 * refused, one's own comment can be edited and deleted, and another user's comment can only be
 * reported. shows lays the list out before reading its texts. chooseOption long-presses a row,
 * records the options dialog's texts and taps one option. click and findEditText walk a view tree
 * depth-first. Every test signs in before opening the comments, and server state is checked
 * through CommentJobsTest.serverComments with parent 0.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.match.comments.CommentViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import testsupport.App;

/** Rules under the comment jobs: one comment per 30 seconds, and editing, deleting or reporting a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {
    static boolean shows(RecyclerView list, String text) {
        // A layout pass first, so rows added or changed since the last pass are bound before their
        // texts are read.
        NewsScreens.layout(list);
        return NewsScreens.texts(list).contains(text);
    }

    /** Long-presses the comment row and taps the option of the options dialog. */
    static List<String> chooseOption(RecyclerView list, String comment, String option) {
        CommentViewHolder row = NewsScreens.row(list, CommentViewHolder.class, comment);
        row.itemView.performLongClick();
        // A fixed 300-unit wait, since the predicate is never true, gives the options dialog time
        // to show before it is read as the latest dialog.
        App.await(() -> false, 300);
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The offered options are copied before the tap, which may close or replace the dialog.
        List<String> offered = new ArrayList<>(NewsScreens.texts(options));
        click(options, option);
        App.await(() -> false, 300);
        return offered;
    }

    /**
     * Every TextView whose text matches exactly is clicked, not only the first, and children of a
     * matching view are not searched.
     */
    static void click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                click(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static List<CommentObject> server() throws Exception {
        return CommentJobsTest.serverComments(0);
    }

    @Test
    public void aSecondCommentWithinThirtySecondsIsRefused() throws Exception {
        MainActivity activity = App.start();
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        View root = CommentJobsTest.openComments(activity);
        RecyclerView list = root.findViewById(R.id.recycle);
        CommentJobsTest.send(root, "Kick-off cannot come soon enough");
        App.await(() -> shows(list, "Kick-off cannot come soon enough"), 8000);

        CommentJobsTest.send(root, "And one more thing");
        // A fixed wait (the predicate is never true) lets the refusal toast appear and any request
        // finish before the checks.
        App.await(() -> false, 1000);
        assertEquals("Please wait a little before your next comment", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(list, "And one more thing"));
        // The refusal happens before any request, so the server holds no copy of the second text.
        assertFalse(server().stream().anyMatch(c -> c.getText().equals("And one more thing")));
    }

    @Test
    public void ownCommentIsEditedThenDeleted() throws Exception {
        MainActivity activity = App.start();
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        View root = CommentJobsTest.openComments(activity);
        RecyclerView list = root.findViewById(R.id.recycle);
        CommentJobsTest.send(root, "Three points today");
        App.await(() -> shows(list, "Three points today"), 8000);
        // The server's id of the new comment is kept so the edit and the delete are checked on
        // that same record; get() throws if the comment was not stored.
        int id = server().stream().filter(c -> c.getText().equals("Three points today")).findFirst().get().getId();

        List<String> offered = chooseOption(list, "Three points today", "Edit");
        // For one's own comment the options include both Edit and Delete.
        assertTrue(offered.containsAll(List.of("Edit", "Delete")));
        // After Edit the latest dialog is the edit input, and its field starts with the current
        // text.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText field = (EditText) findEditText(input);
        assertEquals("Three points today", field.getText().toString());
        field.setText("Three points, surely");
        click(input, "OK");
        App.await(() -> "Your comment was edited".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The edit keeps the comment's id and changes only its text on the server.
        assertTrue(server().stream().anyMatch(c -> c.getId() == id && c.getText().equals("Three points, surely")));
        // the row shows the edited text
        assertTrue(shows(list, "Three points, surely"));
        assertFalse(shows(list, "Three points today"));

        chooseOption(list, "Three points, surely", "Delete");
        // Delete asks for confirmation; the positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.await(() -> "Your comment was deleted".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(shows(list, "Three points, surely"));
        assertFalse(server().stream().anyMatch(c -> c.getId() == id));
    }

    @Test
    public void someoneElsesCommentCanOnlyBeReported() throws Exception {
        MainActivity activity = App.start();
        NewsScreens.signIn(1, "goalhunter", "goalhunter@example.com");
        View root = CommentJobsTest.openComments(activity);
        RecyclerView list = root.findViewById(R.id.recycle);

        // Cancel closes the options dialog without acting.
        chooseOption(list, "Midfield battle will decide it.", "Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> offered = chooseOption(list, "Midfield battle will decide it.", "Report");
        assertTrue(offered.contains("Report"));
        // Another user's comment offers neither Edit nor Delete.
        assertFalse(offered.contains("Edit") || offered.contains("Delete"));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Reporting also asks for confirmation before the thank-you toast.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.await(() -> "Thank you, the comment was reported".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("Thank you, the comment was reported", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first EditText found depth-first, or null when the tree has none.
     */
    static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
