/*
 * Gives the Robolectric tests one way to drive MainActivity. start first clears what earlier tests
 * in the same JVM left behind, then calls App.start. It unregisters stale Activity and Fragment
 * subscribers from the default EventBus and empties AppCompatDelegate's static list of delegates.
 * Time moves only through frames, which idles the main looper 16 ms at a time and steps the
 * drawer's scroll, and through until, which alternates 100 ms of frames with App.await. drawer,
 * back, shown and top build on these and read the support fragment manager's back stack, whose
 * entry names are the fragment tags.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import melvitro.shoot.yalla.com.melvitro.R;
import testsupport.App;

/**
 * What the tests of the main screen, search, settings and notification list share: the app's own
 * clock moved on in frames (delayed work, the drawer's slide and screen animations run on it),
 * the drawer used as a user does, the screen on top and what it shows.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts the app as App.start does, after letting go of what earlier tests in this JVM left
     * behind: their activities and screens stay subscribed to the app's event bus (nothing destroys
     * them) and would take this test's events, and their activities follow the night mode.
     */
    @SuppressWarnings("unchecked")
    public static MainActivity start() throws Exception {
        EventBus bus = EventBus.getDefault();
        // typesBySubscriber is EventBus's private map keyed by each registered subscriber; its
        // keys are the only list of who is registered.
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        // The keys are copied first because unregister removes entries from that same map, and
        // iterating it directly would throw ConcurrentModificationException.
        for (Object subscriber : new ArrayList<>(((Map<Object, ?>) field.get(bus)).keySet())) {
            // Only activities and fragments are dropped; every other subscriber stays registered.
            if (subscriber instanceof Activity || subscriber instanceof Fragment) {
                bus.unregister(subscriber);
            }
        }
        // Passing null keeps no delegate, so the activity about to start is the only one left to
        // follow night mode.
        forgetOtherActivities(null);
        return App.start();
    }

    /** Moves the main thread's clock on by millis, one 16 ms frame at a time. */
    public static void frames(MainActivity activity, long millis) {
        // For 300 ms this runs 19 steps (t = 0, 16, …, 288), moving the clock 304 ms: durations
        // round up to whole frames.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each frame calls computeScroll so the drawer's slide advances with the clock; the
            // step is skipped while drawerLayout is null.
            if (activity.drawerLayout != null) {
                activity.drawerLayout.computeScroll();
            }
        }
    }

    /** Runs frames and the network's answers until the condition holds or the time is up. */
    public static boolean until(MainActivity activity, BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time, while frames move the looper's own clock, so the number
        // of rounds depends on how fast they run in real time.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            frames(activity, 100);
            // Each round gives App.await the condition with a limit of 100; a true answer ends the
            // wait at once.
            if (App.await(condition, 100)) {
                return true;
            }
            // The deadline is checked only after a round, so even 0 ms runs one round; callers
            // that pass () -> false use until as a pause and ignore its false result.
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
    }

    /** Opens the drawer with the toolbar's button and taps the item; the item acts once the drawer has closed. */
    public static void drawer(MainActivity activity, int itemId) {
        activity.findViewById(R.id.banner_toolbar).performClick();
        // The tap comes only once the drawer is fully open, as it would for a user.
        until(activity, () -> activity.drawerLayout.isDrawerOpen(Gravity.START), 3000);
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        // The wait needs the drawer fully hidden, not just closing; the 500 ms of frames after it
        // let the item's deferred action push its screen.
        until(activity, () -> !activity.drawerLayout.isDrawerVisible(Gravity.START), 3000);
        frames(activity, 500);
    }

    /** The back key: the system calls Activity.onBackPressed, which MainActivity overrides. */
    @SuppressWarnings("deprecation")
    public static void back(MainActivity activity) {
        activity.onBackPressed();
        // 600 ms of frames lets the pop and its animation finish before the caller checks the
        // stack.
        frames(activity, 600);
    }

    /** The fragment of the top back-stack entry of the activity. */
    public static Fragment top(MainActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Needs at least one back-stack entry; the entry's name is used as the fragment tag.
        return fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
    }

    /** Waits (frames and network) until the fragment with this tag is resumed with its view. */
    public static Fragment shown(MainActivity activity, FragmentManager fm, String tag) {
        // After five seconds this gives up without failing, and the lookup below returns whatever
        // the manager holds, possibly null or a fragment not yet resumed.
        until(activity, () -> {
            Fragment f = fm.findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        }, 5000);
        return fm.findFragmentByTag(tag);
    }

    public static Fragment shown(MainActivity activity, String tag) {
        return shown(activity, activity.getSupportFragmentManager(), tag);
    }

    /** The texts of the shown TextViews under the view. */
    public static List<String> texts(View view) {
        return App.texts(view);
    }

    /** Lays a list out at a phone's size so that its rows exist. */
    public static void layout(RecyclerView list) {
        // EXACTLY specs of 1080 by 1920 give the list a phone-sized area, so RecyclerView binds
        // the rows that fit; before this no view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the row at the position, laying the list out first. */
    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a row outside the laid-out area, so
        // only positions within the 1920 px height can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The app's preferences, as AppPreferences keeps them. */
    public static SharedPreferences prefs() {
        // Tests seed and read the app's settings through this same file, named melviTro.
        return RuntimeEnvironment.getApplication().getSharedPreferences("melviTro", Context.MODE_PRIVATE);
    }

    /**
     * Leaves only this activity (or none) among those that follow the app's night mode: activities
     * of earlier tests in this JVM are never destroyed, and a night-mode change would recreate
     * them inside this test.
     */
    @SuppressWarnings("unchecked")
    public static void forgetOtherActivities(AppCompatActivity keep) throws Exception {
        // sActivityDelegates is AppCompatDelegate's static collection of weak references to the
        // delegates of live activities.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        Collection<WeakReference<AppCompatDelegate>> delegates = (Collection<WeakReference<AppCompatDelegate>>) field.get(null);
        AppCompatDelegate kept = keep == null ? null : keep.getDelegate();
        // Every reference that does not point to the kept delegate is removed; with keep null,
        // cleared references (get() returns null) equal kept and stay, while every live delegate
        // goes.
        delegates.removeIf(reference -> reference.get() != kept);
    }

    /** The next activity the app started (a link, a chooser, a restart), or null. */
    public static Intent started() {
        // Each call takes one intent off Robolectric's record, which is why DrawerTest loops on it
        // to empty the record.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
