/*
 * Drives the matches area of MainActivity under Robolectric on a tall 400 by 1600 dp screen,
 * checking each screen against the server's own answers rather than fixed lists. home starts the
 * app and waits through awaitDayLoaded until the list's match ids equal those the server returns
 * for the shown date; every test starts from it. openMatch then finds a seeded match by trying
 * neighbouring days and taps its row. From there, showTab, page and pageFragment reach the
 * profile's current tab page. Most checks poll with App.await, then read the trimmed texts of
 * views.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.firebase.ApiRepository;
import app.matches.list.MatchesAdapter;
import app.viewmodel.MatchListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import testsupport.App;

/**
 * The jobs of the matches area as a user does them, against the stub server: the home list of a
 * day and the day buttons, the sort dialog, the match profile and its tabs, the goal comment
 * screen, a prediction, and the commentator and channel dialogs of the match info tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MatchesJobsTest {
    // Seeded matches (stubs/stubserver/seed/matches.json): 5009 and 5012 were played the day before
    // the server's start date, 5015 kicks off 90 minutes after the server started.
    static final int PLAYED = 5009;
    static final int PLAYED_WITH_GOAL = 5012;
    static final int UPCOMING = 5015;

    @Test
    public void homeListShowsTheMatchesOfTheDayTheButtonsMoveTo() throws Exception {
        MainActivity activity = home();
        Calendar day = Calendar.getInstance();
        assertDayShown(activity, day);
        // the upcoming match kicks off 90 minutes after the server started, late in the evening
        // on the next day
        boolean upcomingTomorrow = !shownIds(activity).contains(UPCOMING);
        if (!upcomingTomorrow) assertKickOffMarker(activity);

        // Each button moves one day, and the Calendar is moved in step so assertDayShown compares
        // against the matching date; the last step returns to today.
        activity.findViewById(R.id.next_day_button).performClick();
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertDayShown(activity, day);
        if (upcomingTomorrow) assertKickOffMarker(activity);

        activity.findViewById(R.id.previous_day_button).performClick();
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertDayShown(activity, day);
    }

    @Test
    public void sortDialogPutsTheHomeListInTimeOrder() throws Exception {
        MainActivity activity = home();
        List<MatchObject> byLeague = rows(activity);
        // When sorted by league the first row is a match (type 0); after sorting by time the first
        // row is a status header with a type above 0.
        assertEquals(0, byLeague.get(0).getMatchType());

        activity.findViewById(R.id.action_button).performClick();
        // The dialog is looked up under match_order in the fragments' child managers; waiting for
        // it to be null again confirms that the tap closed it.
        App.await(() -> sortDialog(activity) != null, 2000);
        View dialog = sortDialog(activity).getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("By time", "By league")));
        dialog.findViewById(R.id.sort_by_time).performClick();
        App.await(() -> sortDialog(activity) == null, 2000);

        SharedPreferences prefs = activity.getSharedPreferences("melviTro", Context.MODE_PRIVATE);
        // Choosing time stores 1 under MatchesSort in the melviTro preferences and marks the
        // choice as made by the user.
        assertEquals(1, prefs.getInt("MatchesSort", 0));
        assertTrue(prefs.getBoolean("MatchesSortChangedByUser", false));
        // Status sections (live, upcoming, finished...) with their header rows, each in kick-off order.
        List<MatchObject> byTime = rows(activity);
        assertTrue(byTime.get(0).getMatchType() > 0);
        // Sorting must neither drop nor add matches, so both lists hold the same number of type 0
        // rows.
        assertEquals(byLeague.stream().filter(m -> m != null && m.getMatchType() == 0).count(),
                byTime.stream().filter(m -> m != null && m.getMatchType() == 0).count());
        // previous is reset at each header row, so kick-off order is checked only inside each
        // section. Rows are compared by their full_datetime strings, as text.
        String previous = "";
        for (MatchObject m : byTime) {
            if (m == null) {
                continue;
            }
            if (m.getMatchType() != 0) {
                previous = "";
                continue;
            }
            assertTrue(m.getFull_datetime().compareTo(previous) >= 0);
            previous = m.getFull_datetime();
        }
        // At least one of the live, upcoming or finished headers must appear among the list's
        // texts.
        assertTrue(texts(list(activity)).contains(activity.getString(R.string.matches_header_live))
                || texts(list(activity)).contains(activity.getString(R.string.matches_header_upcoming))
                || texts(list(activity)).contains(activity.getString(R.string.matches_header_finished)));
    }

    @Test
    public void matchProfileTabsShowTheirData() throws Exception {
        MainActivity activity = home();
        Fragment profile = openMatch(activity, PLAYED);

        assertTrue(texts(profile.getView()).containsAll(Arrays.asList("Northbridge FC", "Harbor Athletic")));
        // the profile covers the home list beneath it; its header's names, score and tabs stand apart
        assertTrue(App.opaque(profile.getView()));
        // Compares the on-screen rectangles of the two team names, both score texts and the tab
        // strip, pair by pair.
        assertApart(activity, R.id.team1_name_txt, R.id.re1_txt, R.id.re2_txt, R.id.team2_name_txt, R.id.tabs);
        assertEquals(Arrays.asList("Timeline", "Match info", "Lineup", "Videos", "Statistics", "News", "Predictions", "Standings",
                "Top players"), tabTitles(activity));
        assertShows(activity, "Jack Fenwick", "Red card", "62`", "Half time");
        showTab(activity, "Match info");
        assertShows(activity, "Premier Division", "Week 13", "Bridge Park", "Miguel Sastre", "Arena Sports 2");
        // Once the tab's data is in, the please-wait message must be gone.
        assertFalse(texts(page(activity)).contains(activity.getString(R.string.msgPleaseWait)));
        showTab(activity, "Lineup");
        assertShows(activity, "James Holloway", "4-3-3", "Marco Bellini", "Substitutions");
        showTab(activity, "Videos");
        assertShows(activity, "Goal: Theo Quinn (45') - Northbridge FC v Harbor Athletic");
        showTab(activity, "Statistics");
        assertShows(activity, "Total shots", "10", "9", "Red cards");
        showTab(activity, "Predictions");
        assertShows(activity, "Home win", "Away win", "Draw");
        // the shares come once the prediction counts are back from the server
        App.await(() -> texts(page(activity)).stream().anyMatch(t -> t.endsWith("%")), 8000);
        assertTrue(texts(page(activity)).stream().anyMatch(t -> t.endsWith("%")));
    }

    @Test
    public void shareButtonSharesAPictureOfEachTab() throws Exception {
        MainActivity activity = home();
        openMatch(activity, PLAYED);
        // Each tab is shown in turn, and its share tap must open a chooser, raise no toast and
        // leave the ad container visible.
        for (String title : tabTitles(activity)) {
            if (title.equals("Lineup")) {
                continue; // on the lineup the button offers the lineup's options
            }
            showTab(activity, title);
            // Clearing toasts first ensures that any toast found afterwards came from this tap.
            ShadowToast.reset();
            activity.findViewById(R.id.right_tap_frame).performClick();
            Intent chooser = App.awaitStarted(activity, 15000); // the capture runs five seconds after the tap
            // The tab title is the failure message, so a failing tab is named; a missing chooser
            // yields null as the action.
            assertEquals(title, Intent.ACTION_CHOOSER, chooser == null ? null : chooser.getAction());
            assertNull(title, ShadowToast.getTextOfLatestToast());
            assertEquals(title, View.VISIBLE, activity.findViewById(R.id.ad_view_container).getVisibility());
        }
    }

    @Test
    public void goalCommentScreenOpensFromATimelineGoal() throws Exception {
        MainActivity activity = home();
        openMatch(activity, PLAYED_WITH_GOAL);
        RecyclerView timeline = page(activity).findViewById(R.id.timelinestab_timeline_list);

        // Finds the goal's row by the scorer's name, scrolling through the timeline until a row
        // shows it.
        row(timeline, "Leo Caldwell").performClick();
        // The goal screen is the last fragment with a view, recognised by its class's simple name.
        App.await(() -> top(activity).getClass().getSimpleName().equals("GoalCommentActivity"), 5000);

        List<String> shown = texts(top(activity).getView());
        assertTrue(shown.containsAll(Arrays.asList("Leo Caldwell", "53`", "Goal")));
        assertTrue(App.opaque(top(activity).getView()));
        assertTrue(shown.contains(activity.getString(R.string.show_comments)));
    }

    @Test
    public void predictionShowsTheSharesKeepsThePickAndSendsIt() throws Exception {
        MainActivity activity = home();
        openMatch(activity, UPCOMING);
        showTab(activity, "Predictions");
        MatchPredictions2Fragment predictions = (MatchPredictions2Fragment) pageFragment(activity);
        // the panel is set up and the shares are read before it takes a pick
        App.await(() -> predictions.rootLayout != null && predictions.rootLayout.getVisibility() == View.VISIBLE, 8000);
        // Counts are read straight from the server before the pick, so the increase can be checked
        // afterwards.
        MatchPredictionResultObject before = serverPredictions(predictions);
        assertTrue(texts(predictions.getView()).stream().noneMatch(t -> t.endsWith("%")));

        // The first panel is the home-win pick: it raises team_a_count by one, fills
        // homePercentText, shows homeWinIcon and is stored with type 1.
        predictions.firstPanel.performClick();
        App.await(() -> texts(predictions.getView()).stream().anyMatch(t -> t.endsWith("%")), 8000);

        MatchPredictionResultObject after = serverPredictions(predictions);
        assertEquals(before.getTeam_a_count() + 1, after.getTeam_a_count());
        int total = after.getTeam_a_count() + after.getTeam_b_count() + after.getDraw_count();
        // The share is team A's count over all three counts, computed in float so it is not cut to
        // zero, then rounded. With counts 3, 1 and 1 it is 300 / 5 = 60, shown as 60%; with 2, 0
        // and 1 it is 66.67, shown as 67%.
        String share = Math.round(after.getTeam_a_count() * 100f / total) + "%";
        // the shares read before the pick show first, then those counted with it once the pick is reloaded
        App.await(() -> share.equals(predictions.homePercentText.getText().toString()), 8000);
        assertEquals(share, predictions.homePercentText.getText().toString());
        assertEquals(View.VISIBLE, predictions.homeWinIcon.getVisibility());
        // the pick is saved on AsyncTask's serial executor, which may finish after the reload
        App.await(() -> storedPredictions(predictions).size() == 1, 8000);
        List<MatchPredictionObject> stored = storedPredictions(predictions);
        assertEquals(1, stored.size());
        // A single stored prediction of type 1 matches the home-win pick.
        assertEquals(1, stored.get(0).getType());
    }

    @Test
    public void commentatorAndChannelDialogsOpenFromMatchInfo() throws Exception {
        MainActivity activity = home();
        openMatch(activity, PLAYED);
        showTab(activity, "Match info");
        Fragment info = pageFragment(activity);

        // Both dialogs live in the tab fragment's child fragment manager and are found by tag.
        // dialogTexts returns nothing until a dialog is shown, so the wait polls until a loaded
        // value appears.
        info.getView().findViewById(R.id.commLayout).performClick();
        App.await(() -> dialogTexts(info, "comm_dialog").contains("1981-09-03"), 8000);
        assertTrue(dialogTexts(info, "comm_dialog").containsAll(Arrays.asList("Miguel Sastre", "Spain", "Spanish")));
        ((DialogFragment) info.getChildFragmentManager().findFragmentByTag("comm_dialog")).dismiss();

        // The commentator dialog was dismissed first, so only the channel dialog is open here.
        info.getView().findViewById(R.id.channelLayout).performClick();
        App.await(() -> dialogTexts(info, "channel_dialog").contains("Nilesat 201"), 8000);
        assertTrue(dialogTexts(info, "channel_dialog").containsAll(Arrays.asList("Arena Sports 2", "11111", "27500")));
    }

    // ------------------------------------------------------------------ helpers

    /** No two of the views overlap on screen. */
    static void assertApart(MainActivity activity, int... ids) {
        // Each view's rectangle is built from its position on screen plus its width and height.
        List<Rect> rects = new ArrayList<>();
        for (int id : ids) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            rects.add(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
        }
        // Starting j after i checks each pair once. Rect.intersects counts only an overlap of
        // positive area, so views that merely share an edge pass.
        for (int i = 0; i < rects.size(); i++) {
            for (int j = i + 1; j < rects.size(); j++) {
                assertFalse(rects.get(i) + " overlaps " + rects.get(j), Rect.intersects(rects.get(i), rects.get(j)));
            }
        }
    }

    static List<String> texts(View view) {
        // Texts are trimmed so padded labels compare equal to plain strings.
        return App.texts(view).stream().map(String::trim).collect(java.util.stream.Collectors.toList());
    }

    /** The app as it starts, with the home list of today loaded. */
    static MainActivity home() throws Exception {
        MainActivity activity = App.start();
        // Waits for today's list to match the server before any test touches it.
        awaitDayLoaded(activity);
        return activity;
    }

    static MatchesFragment matchesFragment(MainActivity activity) {
        return (MatchesFragment) activity.getSupportFragmentManager().findFragmentByTag(MatchesFragment.TAG + "4");
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.matches_recycler_view);
    }

    /** The home list's rows as the adapter holds them (headers, matches, null for an ad). */
    static List<MatchObject> rows(MainActivity activity) {
        MatchesAdapter adapter = (MatchesAdapter) list(activity).getAdapter();
        // A copy is returned so later changes to the adapter's list do not alter the caller's;
        // with no adapter yet the result is empty.
        return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.matches);
    }

    static List<Integer> shownIds(MainActivity activity) {
        // Keeps only match rows, skipping null ad rows and headers (any type other than 0). The
        // ids are sorted so that comparing with the server ignores the list's order.
        return rows(activity).stream().filter(m -> m != null && m.getMatchType() == 0).map(MatchObject::getLive_id).sorted()
                .collect(Collectors.toList());
    }

    /** The stub server's matches of a day, read with the app's own service and settings. */
    static List<MatchObject> serverMatches(MainActivity activity, String date) throws Exception {
        MatchListViewModel model = matchesFragment(activity).viewModel;
        ApiRepository api = model.dataHolder.apiRepository;
        // Calls the endpoint the app uses, with a fresh token and the app's time zone,
        // synchronously through execute.
        return api.retrofitService.createMainService().getMatchesWithTimeZone(api.tokenGeneration.generateToken(), date, 1, 0,
                model.dataHolder.matchRepository.getTimeZone(), 1).execute().body().getItems();
    }

    /** Waits until the list shows the stub server's matches of the date on screen; returns their ids. */
    static List<Integer> awaitDayLoaded(MainActivity activity) throws Exception {
        // The date text on screen is sent as the date, so the expected matches follow whichever
        // day the buttons moved to.
        String date = ((TextView) activity.findViewById(R.id.day_text)).getText().toString();
        List<Integer> expected = serverMatches(activity, date).stream().map(MatchObject::getLive_id).sorted().collect(Collectors.toList());
        // Polls up to 10000 ms until the shown ids equal the server's, both sorted.
        App.await(() -> shownIds(activity).equals(expected), 10000);
        return expected;
    }

    /** An upcoming match's kick-off shows its 12-hour marker, one word, under the time. */
    private static void assertKickOffMarker(MainActivity activity) {
        List<String> shown = texts(list(activity));
        assertTrue(shown.contains("AM") || shown.contains("PM"));
        assertFalse(shown.contains("in"));
    }

    private static void assertDayShown(MainActivity activity, Calendar day) throws Exception {
        // The day text must read in dd/MM/yyyy form for the Calendar's day, formatted with a fixed
        // locale so the result does not depend on the device's.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        assertEquals(date, ((TextView) activity.findViewById(R.id.day_text)).getText().toString());
        List<Integer> expected = awaitDayLoaded(activity);

        // date_text holds the full English weekday name of the same day.
        assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.getTime()),
                ((TextView) activity.findViewById(R.id.date_text)).getText().toString());
        // An empty day fails here, since an empty list would match an empty server answer without
        // showing anything.
        assertTrue("the server lists no match on " + date, !expected.isEmpty());
        assertEquals(expected, shownIds(activity));
        // The first match row's two team names must appear on screen, so the rows are drawn and
        // not just held by the adapter.
        MatchObject first = rows(activity).stream().filter(m -> m != null && m.getMatchType() == 0).findFirst().get();
        assertTrue(texts(list(activity)).containsAll(Arrays.asList(first.getLive_team1(), first.getLive_team2())));
    }

    static DialogFragment sortDialog(MainActivity activity) {
        // The sort dialog is a child of some top-level fragment, so each one's child manager is
        // searched; null means it is not open.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment dialog = f.getChildFragmentManager().findFragmentByTag("match_order");
            if (dialog != null) {
                return (DialogFragment) dialog;
            }
        }
        return null;
    }

    static Fragment top(MainActivity activity) {
        // Only fragments that have a view count, and the last of them in the manager's list is
        // taken as the screen on top.
        List<Fragment> all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).collect(Collectors.toList());
        return all.get(all.size() - 1);
    }

    private static int position(MainActivity activity, int liveId) {
        List<MatchObject> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null && rows.get(i).getLive_id() == liveId) {
                return i;
            }
        }
        // Returns -1 when no row has the id, which openMatch then fails on.
        return -1;
    }

    /**
     * Taps the match's row in the home list. The seed places matches by the server's day, which
     * can differ from the device's: the list of today is tried first, then the day before and the
     * day after.
     */
    static Fragment openMatch(MainActivity activity, int liveId) throws Exception {
        // Moves are applied in order: stay on today, go back a day, then forward twice, so today,
        // yesterday and tomorrow are each tried. The loop stops on the first day that lists the
        // match.
        int[] moves = {0, R.id.previous_day_button, R.id.next_day_button, R.id.next_day_button};
        for (int move : moves) {
            if (move != 0) {
                activity.findViewById(move).performClick();
            }
            if (awaitDayLoaded(activity).contains(liveId)) {
                break;
            }
        }
        int at = position(activity, liveId);
        assertTrue("match " + liveId + " is not listed", at >= 0);
        RecyclerView list = list(activity);
        // Scrolling first gets the row bound, since a view holder exists only for rows that have
        // been laid out.
        list.scrollToPosition(at);
        App.await(() -> list.findViewHolderForAdapterPosition(at) != null, 2000);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // The profile counts as ready when the tab strip exists and the current page shows text.
        App.await(() -> activity.findViewById(R.id.tabs) != null && page(activity) != null && !texts(page(activity)).isEmpty(), 8000);
        // The profile fragment is found by MatchProfileActivity followed by the match id; for 5009
        // that gives MatchProfileActivity5009.
        return activity.getSupportFragmentManager().findFragmentByTag("MatchProfileActivity" + liveId);
    }

    static List<String> tabTitles(MainActivity activity) {
        RecyclerView tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            // A tab's texts are joined with a space, so a title spread over several text views
            // reads as one string.
            titles.add(String.join(" ", texts(tabRow(tabs, i))));
        }
        return titles;
    }

    private static View tabRow(RecyclerView tabs, int i) {
        tabs.scrollToPosition(i);
        // Each tab is scrolled into view and awaited, since a tab off screen has no holder.
        App.await(() -> tabs.findViewHolderForAdapterPosition(i) != null, 1000);
        return tabs.findViewHolderForAdapterPosition(i).itemView;
    }

    static void showTab(MainActivity activity, String title) {
        RecyclerView tabs = activity.findViewById(R.id.tabs);
        int index = tabTitles(activity).indexOf(title);
        assertTrue("no tab " + title, index >= 0);
        tabRow(tabs, index).performClick();
        // The switch counts as done only when the pager's current item is the tab's index and that
        // page has a view with text.
        App.await(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem() == index
                && pageFragment(activity).getView() != null && !texts(page(activity)).isEmpty(), 5000);
    }

    static Fragment pageFragment(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // instantiateItem at the current position hands back that page's fragment, and
        // finishUpdate lets the adapter commit any fragment transaction it began.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        return fragment;
    }

    static View page(MainActivity activity) {
        Fragment fragment = pageFragment(activity);
        return fragment == null ? null : fragment.getView();
    }

    /** The first row of a list whose texts include the given one, laid out. */
    static View row(RecyclerView list, String text) {
        // Every row is scrolled into view and read in turn, so rows far down the list are found
        // too; if none matches, an AssertionError names the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            list.scrollToPosition(at);
            App.await(() -> list.findViewHolderForAdapterPosition(at) != null, 1000);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Waits for the current tab's page to show all the texts, then checks it does. */
    static void assertShows(MainActivity activity, String... wanted) {
        // Waits up to 8000 ms for all the texts, then asserts with the shown texts in the failure
        // message.
        App.await(() -> texts(page(activity)).containsAll(Arrays.asList(wanted)), 8000);
        List<String> shown = texts(page(activity));
        assertTrue(shown + " lacks " + Arrays.asList(wanted), shown.containsAll(Arrays.asList(wanted)));
    }

    static List<String> dialogTexts(Fragment host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        // Returning an empty list before the dialog exists lets callers keep polling instead of
        // failing.
        if (dialog == null || dialog.getDialog() == null) {
            return new ArrayList<>();
        }
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** The match's prediction counts as the stub server gives them now. */
    static MatchPredictionResultObject serverPredictions(MatchPredictions2Fragment fragment) throws Exception {
        ApiRepository api = fragment.viewModel.repository.apiRepository;
        MatchPredictionResultObject result = api.retrofitService.createMainService()
                .getPredictMatch(api.tokenGeneration.generateToken(), 1, fragment.viewModel.matchIndex).execute().body().getItems();
        assertNotNull(result);
        return result;
    }

    static List<MatchPredictionObject> storedPredictions(MatchPredictions2Fragment fragment) {
        try {
            // Reads the stored predictions of the upcoming match, the one the prediction test
            // opens; any failure becomes an AssertionError.
            return onWorker(() -> fragment.viewModel.getPredictions(UPCOMING));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Room refuses queries on the main thread: the read runs on a worker thread. */
    static <T> T onWorker(java.util.concurrent.Callable<T> read) throws Exception {
        AtomicReference<T> out = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // The worker's result and exception pass back through AtomicReferences. join waits for the
        // worker to finish, and its exception is rethrown on the test thread.
        Thread worker = new Thread(() -> {
            try {
                out.set(read.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        worker.start();
        worker.join();
        if (error.get() != null) {
            throw error.get();
        }
        return out.get();
    }
}
