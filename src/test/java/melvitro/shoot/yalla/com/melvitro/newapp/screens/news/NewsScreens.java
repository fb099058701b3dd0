/*
 * Steps shared by the news, comment and video tests. layout forces a measure and layout pass at
 * 1080 by 1920 pixels, so a RecyclerView binds rows without drawing. row and openArticle build on
 * it to find rows by their text. top takes the last fragment added to the activity's manager as
 * the screen on top. signIn writes the state a signed-in user leaves behind, and read runs a
 * callable on another thread and waits for its result.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

import app.feed.adapter.NewsItemViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import testsupport.App;

/** Steps the news, comment and video tests share: open an article from the news tab, sign in, read lists. */
public final class NewsScreens {
    /** The news tab's list (fragment_list_news). */
    public static final int NEWS_LIST = 2131362897;

    private NewsScreens() {
    }

    public static void layout(View view) {
        // The sizes are EXACTLY 1080 by 1920, so the view lays out at that size whatever its own
        // layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether the app has wired a reaction button: its click is no longer the SparkButton's own toggle. */
    public static boolean wired(View button) {
        // The button counts as wired when its click listener is anything other than the button
        // itself.
        return org.robolectric.Shadows.shadowOf(button).getOnClickListener() != button;
    }

    /** The texts of the shown TextViews under a view. */
    public static List<String> texts(View view) {
        return App.texts(view);
    }

    /** The list's row of the kind that shows the text, or null. */
    public static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, Class<T> kind, String text) {
        // Each position is scrolled to and laid out in turn, so its holder is bound before being
        // checked. The first holder of the given kind that shows the text wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (kind.isInstance(holder) && texts(holder.itemView).contains(text)) {
                return kind.cast(holder);
            }
        }
        return null;
    }

    /** Opens the news tab, taps the row with the title and waits for the article to show. */
    public static NewDetailActivity openArticle(MainActivity activity, String title) {
        // The arguments are passed as they stand; the news list is then waited for, with more than
        // five items taken as loaded.
        activity.openNews(false, 0, null);
        App.await(() -> activity.findViewById(NEWS_LIST) != null
                && ((RecyclerView) activity.findViewById(NEWS_LIST)).getAdapter().getItemCount() > 5, 8000);
        NewsItemViewHolder row = row(activity.findViewById(NEWS_LIST), NewsItemViewHolder.class, title);
        row.itemView.performClick();
        // A row tap pushes the article screen, seen as it becomes the top fragment.
        App.await(() -> top(activity) instanceof NewDetailActivity, 5000);
        NewDetailActivity detail = (NewDetailActivity) top(activity);
        // The article counts as shown only once its title view exists and the title text appears
        // in it.
        App.await(() -> detail.getView() != null && detail.getView().findViewById(R.id.tv_details_title_name) != null
                && texts(detail.getView()).contains(title), 8000);
        return detail;
    }

    public static Fragment top(MainActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The last fragment in the manager's list is taken as the top screen; with no fragments
        // this throws an index error.
        return fm.getFragments().get(fm.getFragments().size() - 1);
    }

    /** The comment list (fragment_comments) inside a screen. */
    public static RecyclerView comments(Fragment screen) {
        View view = screen.getView();
        // Null while the screen has no view yet, so it can be used inside await predicates.
        return view == null ? null : view.findViewById(R.id.recycle);
    }

    /** What the login screen keeps after signing in: the user's Firebase account and the server's id, name and email. */
    public static void signIn(int userId, String name, String email) {
        // The Firebase account is created, or signed into if the create task has not succeeded.
        // The task's result is read at once, without waiting for it.
        if (!FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").isSuccessful()) {
            FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        }
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the app reads the signed-in user on its very next check.
        context.getSharedPreferences("melviTro", Context.MODE_PRIVATE).edit().putInt("UserId", userId)
                .putString("UserName", name).putString("UserEmail", email).putString("SignInTypeString", "email").commit();
    }

    public static AppMain app() {
        return (AppMain) RuntimeEnvironment.getApplication();
    }

    /** Runs a database read off the main thread, as Room requires. */
    public static <T> T read(Callable<T> read) {
        try {
            // get blocks until the callable finishes on its own thread; any failure, including an
            // ExecutionException, comes back wrapped in a RuntimeException.
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
