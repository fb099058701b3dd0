/*
 * Drives the Robolectric-run app for the league tests: it reads preferences and the app's
 * TeamRepository, finds fragments by tag, and lays the window out by hand to read the texts it
 * shows. It also steps through RecyclerView rows and sends taps, drawer choices and long-press
 * drags as MotionEvents. Almost every helper calls layout before reading views, because bounds,
 * holders and texts are only current after a measure and layout pass. Waits go through App.await,
 * either polling a condition or, with a condition that is never true, running out their time so
 * queued work can finish. database and topics read back what the app wrote to FirebaseDatabase and
 * FirebaseMessaging.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import app.firebase.TeamRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

/**
 * What the league, team and player tests read and do: the screens on top, their rows, the app's
 * Room repository and the Firebase stand-ins' state. Not a test.
 */
public final class LeaguesScreens {
    private LeaguesScreens() {
    }

    /**
     * The same "melviTro" preferences file that signIn writes the user into and that the order
     * tests read LeaguesOrders from.
     */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("melviTro", Context.MODE_PRIVATE);
    }

    /** A signed-in user as the login stores it; returns the user's node key in the database. */
    public static String signIn(String email) {
        // commit writes before returning, so the values are in place when the tests call
        // App.start() right after; UserId is 7 for every user.
        prefs().edit().putInt("UserId", 7).putString("UserEmail", email).commit();
        return email.replace(".", "-");
    }

    public static TeamRepository repository() {
        // The cast fails unless the test application is an AppMain.
        return ((AppMain) RuntimeEnvironment.getApplication()).databaseHelper;
    }

    /** False when the league is stored as hidden (the repository's own inverted name). */
    public static boolean followed(int depId, String name) {
        // The key object carries the name in both text slots; after AllLeaguesTest unchecks the
        // Liga Primera star, followed(2, "Liga Primera") returns false.
        return repository().isLeagueNotFollowing(new LeagueNotFollowingObject(depId, name, name));
    }

    /** The fragment with this tag once it is added and has a view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(MainActivity activity, String tag) {
        // Polls until the tag resolves to a fragment whose view exists; the outcome is not
        // checked, so after 5000 the lookup below can still give null or a fragment without a
        // view.
        App.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 5000);
        // Unchecked cast: T is fixed by the caller's variable, and a fragment of another type
        // fails with ClassCastException where the result is assigned.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void layout(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measures the decor view at exactly the display's width and height and places it at
        // (0,0), so every view gets real bounds and RecyclerViews bind and place their rows before
        // they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The shown texts under one view, top to bottom. */
    public static List<String> texts(View view) {
        return App.texts(view);
    }

    /** Waits until the fragment's view shows the text. */
    public static boolean shows(MainActivity activity, Fragment fragment, String text) {
        return App.await(() -> {
            layout(activity);
            // Lays out again on every poll, since data that arrived after the last pass only
            // reaches the view tree in the next one; false after 8000 without the text.
            return fragment.getView() != null && texts(fragment.getView()).contains(text);
        }, 8000);
    }

    /** The texts of each row of the list, in adapter order. */
    public static List<List<String>> rows(MainActivity activity, RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        // The item count is read on each pass and every row is scrolled to in turn, so rows beyond
        // the screen are read too; a row that still has no holder makes itemView throw.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(row(activity, list, i).itemView));
        }
        return out;
    }

    /** The row's holder, scrolled to and laid out. */
    public static RecyclerView.ViewHolder row(MainActivity activity, RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the never-true wait lets 100 pass so queued
        // work runs, then the layout places the row and the lookup finds its holder or gives null.
        list.scrollToPosition(position);
        App.await(() -> false, 100);
        layout(activity);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The first row showing the text, laid out; null when none does. */
    public static RecyclerView.ViewHolder rowWith(MainActivity activity, RecyclerView list, String text) {
        // Scans from the top and stops at the first match, scrolling each row into view on the
        // way.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(activity, list, i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder;
            }
        }
        return null;
    }

    /** Taps the tab with this title in the fragment's tab strip. */
    public static void tab(MainActivity activity, Fragment fragment, String title) {
        RecyclerView tabs = fragment.requireView().findViewById(melvitro.shoot.yalla.com.melvitro.R.id.tabs);
        // rowWith gives null when no tab has the title, and the click then throws; the 1000 wait
        // and the layout let the chosen tab's content load and show.
        rowWith(activity, tabs, title).itemView.performClick();
        App.await(() -> false, 1000);
        layout(activity);
    }

    /** Taps a drawer item: the drawer opens, the item is chosen and the drawer closes. */
    public static void drawer(MainActivity activity, int itemId) {
        // false means neither opening nor closing animates; performIdentifierAction fires the
        // item's handler as a tap would, and the 300 wait lets the chosen screen start.
        activity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false);
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START, false);
        App.await(() -> false, 300);
    }

    /** Touches the centre of the view on screen and lifts the finger, as a tap does. */
    public static void tap(MainActivity activity, View view) {
        layout(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a view at (100, 200) that is 80 by 40 is touched at
        // (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        // Sent to the decor view so normal touch dispatch finds the target; DOWN and UP share the
        // down time and point and are 50 apart, well short of a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Long-presses the row at from and drags it up over the rows above, to position to. */
    public static void drag(MainActivity activity, RecyclerView list, int from, int to) {
        layout(activity);
        // Both from and to must be laid out on screen, or findViewHolderForAdapterPosition gives
        // null; x and y are in the list's own coordinates, at the row's centre.
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs the main looper past the long-press timeout by 100, so the long press is recognised
        // and the drag starts before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Aims one pixel below the top of the destination row, fixed before any row moves.
        float target = list.findViewHolderForAdapterPosition(to).itemView.getTop() + 1;
        // Moves up a quarter row at a time, laying out after each move so swapped rows take their
        // new places; with rows 120 high, y at 300 and the target at 1, the moves go 300, 270 … 30
        // and UP is sent at 1. When to is below from, the target is past y and no move is sent.
        for (float step = y; step > target; step -= row.getHeight() / 4f) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, step, 0));
            layout(activity);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        // The 500 wait and the layout let the drop settle before the caller reads rows or
        // preferences.
        App.await(() -> false, 500);
        layout(activity);
    }

    /** The value now stored at the path of the Realtime Database stand-in. */
    public static Object database(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        // A single-value listener reads the path once, and value is read as soon as the listener
        // is added, so it holds only what a callback delivered during that call; the result is
        // null when the path has no data or no callback ran.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return value.get();
    }

    /** The topics the Messaging stand-in keeps this process subscribed to. */
    @SuppressWarnings("unchecked")
    public static Set<String> topics() {
        try {
            // Reads the field named topics of FirebaseMessaging by reflection; get(null) works
            // only because the field is static.
            Field field = FirebaseMessaging.class.getDeclaredField("topics");
            field.setAccessible(true);
            Set<String> topics = (Set<String>) field.get(null);
            // Copies under the set's own monitor, so writers that lock it can't change it
            // mid-copy, and the caller gets a snapshot that later subscriptions leave alone.
            synchronized (topics) {
                return new HashSet<>(topics);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field surfaces as IllegalStateException and fails the test.
            throw new IllegalStateException(e);
        }
    }
}
