/*
 * Drives the matches list on a tall 400 by 1600 dp screen, leaning on the home screen, server
 * reads and list helpers of MatchesJobsTest. The tests swap the server url to force a failed load
 * and then a retry, and advance the main looper to fire the retry and the live-minute timer.
 * Others change the sort order through the sort dialog, open a team's matches to load older
 * results, and bind statistics and timeline rows in adapters outside the screen. Local helpers
 * pick match and live rows out of the list, find a match's laid-out row, and compute a live row's
 * minute text.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches;

import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.home;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.list;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.matchesFragment;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.openMatch;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.rows;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.serverMatches;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.shownIds;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.sortDialog;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.MatchesJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.firebase.TeamRepository;
import app.matches.list.MatchesAdapter;
import app.matches.timeline.TimelineAdapter;
import app.matches.timeline.TimelineViewHolder;
import app.matches.statistics.StatisticsTypeAdapter;
import app.matches.statistics.StatisticsTypeViewHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import testsupport.App;

/**
 * The rules under the matches jobs that those tests do not reach: the list when the server cannot
 * be reached, the live minute, the favourite-teams and importance orders, and the show-more row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MatchesRulesTest {

    @Test
    public void unreachableServerShowsNoConnectionAndTheListLoadsOnceItAnswers() throws Exception {
        MainActivity activity = home();
        SharedPreferences prefs = activity.getSharedPreferences("melviTro", Context.MODE_PRIVATE);
        // The working url is saved so it can be put back once the failure has been seen.
        String server = prefs.getString("main_url", "");
        // The change is committed synchronously so that the load started by the next-day button
        // reads the unreachable address.
        prefs.edit().putString("main_url", "stub.test:9").commit();

        activity.findViewById(R.id.next_day_button).performClick();
        String noConnection = activity.getString(R.string.internet_error_description);
        App.await(() -> App.texts(activity).contains(noConnection), 8000);
        assertTrue(App.texts(activity).contains(noConnection));
        // On a failed load the list stays in the layout but is hidden by an alpha of 0.
        assertEquals(0f, list(activity).getAlpha(), 0f);

        prefs.edit().putString("main_url", server).commit();
        // The day label now names the next day, and the expected ids are the server's matches for
        // that day, sorted by id.
        String tomorrow = ((TextView) activity.findViewById(R.id.day_text)).getText().toString();
        List<Integer> expected = serverMatches(activity, tomorrow).stream().map(MatchObject::getLive_id).sorted().collect(Collectors.toList());
        // the list retries by itself 3 s after a failed load
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Advancing the looper 4 s passes the 3 s retry delay, so the reload runs against the
        // restored url.
        App.await(() -> shownIds(activity).equals(expected), 10000);
        assertEquals(expected, shownIds(activity));
    }

    @Test
    public void liveMinuteGoesOnByOneEveryMinuteOnEveryLiveRow() throws Exception {
        MainActivity activity = home();
        // The seed's live matches started minutes before the server: just after midnight they
        // belong to the day before.
        if (live(activity).isEmpty()) {
            // The day before is loaded only when today has no live rows, and awaitDayLoaded holds
            // the test until that day's rows are in.
            activity.findViewById(R.id.previous_day_button).performClick();
            MatchesJobsTest.awaitDayLoaded(activity);
        }
        // Each live match's minute is recorded by live_id so that rows can be matched up again
        // after the list rebinds.
        Map<Integer, Integer> before = new HashMap<>();
        live(activity).forEach(m -> before.put(m.getLive_id(), m.getActual_minutes()));
        // With no live match the loop below would prove nothing, so an empty map fails the test
        // here.
        assertFalse(before.isEmpty());

        // 61 s of main-looper time covers one minute tick with a second to spare, so every live
        // match must be exactly one minute further on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        App.await(() -> live(activity).stream().allMatch(m -> m.getActual_minutes() == before.get(m.getLive_id()) + 1), 3000);

        for (MatchObject m : live(activity)) {
            assertEquals(before.get(m.getLive_id()) + 1, m.getActual_minutes());
            // The absolute value of live_m3 is subtracted from the minute count before minuteShown
            // turns it into the row's text; for example, 71 minutes with live_m3 "-1" gives 70,
            // which is shown as 55 with the suffix.
            assertTrue(texts(row(activity, m)).contains(minuteShown(m.getActual_minutes() - Math.abs(Integer.parseInt(m.getLive_m3())))));
        }
    }

    @Test
    public void favouriteTeamsOrderKeepsOnlyTheirMatches() throws Exception {
        MainActivity activity = home();
        // Sorting by favourites before any team is a favourite leaves the list empty and shows the
        // no-favourites title.
        chooseSort(activity, R.id.sort_by_favourites);
        MatchesFragment matches = matchesFragment(activity);
        assertEquals(View.VISIBLE, matches.emptyLayout.getVisibility());
        assertEquals(activity.getString(R.string.no_favourites_matches), matches.titleText.getText().toString());

        String day = ((TextView) activity.findViewById(R.id.day_text)).getText().toString();
        // The first server match of the shown day supplies a team that is sure to play that day.
        MatchObject first = serverMatches(activity, day).get(0);
        int team = Integer.parseInt(first.getTeam_id_a());
        TeamRepository teams = matches.viewModel.dataHolder.teamRepository;
        // The team is stored and made a favourite before the sort is chosen again, so the rebuilt
        // list takes the new favourite into account.
        MatchesJobsTest.onWorker(() -> {
            teams.insertTeam(new TeamObject(team, first.getLive_team1(), first.getLive_team1(), first.getTeam_logo_a(),
                    Integer.parseInt(first.getDep_id()), 0, 0, 0, 1, 1));
            return teams.setTeamFavorite(team);
        });
        chooseSort(activity, R.id.sort_by_favourites);

        // The expected ids are the day's matches in which the team plays on either side, sorted by
        // id for the comparison with shownIds.
        List<Integer> expected = serverMatches(activity, day).stream()
                .filter(m -> m.getTeam_id_a().equals("" + team) || m.getTeam_id_b().equals("" + team))
                .map(MatchObject::getLive_id).sorted().collect(Collectors.toList());
        assertEquals(expected, shownIds(activity));
        assertTrue(texts(list(activity)).contains(first.getLive_team1()));
    }

    @Test
    public void importanceOrderPutsImportantMatchesFirstUnderTheirHeader() throws Exception {
        MainActivity activity = home();
        chooseSort(activity, R.id.sort_by_importance);

        // rowsOfDay drops headers and null entries, so its size must equal the number of shown
        // ids.
        List<MatchObject> shown = rowsOfDay(activity);
        assertEquals(shown.size(), shownIds(activity).size());
        // firstOther is the index of the first match with live_imp "0". A value above 0 proves
        // that at least one important match comes first, and -1 (no such match) fails the check.
        int firstOther = shown.stream().map(MatchObject::getLive_imp).collect(Collectors.toList()).indexOf("0");
        assertTrue(firstOther > 0);
        // Every match before firstOther is important and none after it is, so the two groups never
        // interleave.
        assertTrue(shown.subList(0, firstOther).stream().allMatch(m -> m.getLive_imp().equals("1")));
        assertTrue(shown.subList(firstOther, shown.size()).stream().noneMatch(m -> m.getLive_imp().equals("1")));
        // The first row of each group carries that group's header text.
        assertTrue(texts(row(activity, shown.get(0))).contains(activity.getString(R.string.matches_header_important)));
        assertTrue(texts(row(activity, shown.get(firstOther))).contains(activity.getString(R.string.matches_header_other)));
    }

    @Test
    public void showMoreRowOfATeamsMatchesAddsItsEarlierResults() throws Exception {
        MainActivity activity = home();
        // Tapping team1's logo on a played match opens that team's profile, and teamMatches looks
        // for it under the tag TeamProfileActivity101.
        Fragment profile = openMatch(activity, MatchesJobsTest.PLAYED);
        profile.getView().findViewById(R.id.image_team1_logo).performClick();
        App.await(() -> teamMatches(activity) != null && teamMatches(activity).viewModel.matches.size() > 0, 10000);
        MatchesFragment team = teamMatches(activity);
        List<Integer> finishedBefore = finished(team);
        // The show-more row is the element with matchType 8, and its index is where the list must
        // scroll to bind it.
        int more = team.viewModel.matches.indexOf(team.viewModel.matches.stream().filter(m -> m != null && m.getMatchType() == 8).findFirst().get());

        RecyclerView list = team.recyclerView;
        // The row must be bound before its inner view can be clicked, so the list scrolls there
        // and waits for the holder.
        list.scrollToPosition(more);
        App.await(() -> list.findViewHolderForAdapterPosition(more) != null, 2000);
        list.findViewHolderForAdapterPosition(more).itemView.findViewById(2131362041).performClick();
        // Loading the older results adds finished matches, which ends this wait.
        App.await(() -> finished(team).size() > finishedBefore.size(), 8000);

        // Northbridge FC (team 101): its three latest results come first, the older ones (down to
        // 5001, its first in the seed) on demand.
        List<Integer> finishedAfter = finished(team);
        // Exactly three finished results show before the tap; after it they all remain alongside
        // older ones, 5001 included, and the show-more row is gone.
        assertEquals(3, finishedBefore.size());
        assertTrue(finishedAfter.size() > finishedBefore.size());
        assertTrue(finishedAfter.containsAll(finishedBefore));
        assertTrue(finishedAfter.contains(5001));
        assertTrue(team.viewModel.matches.stream().noneMatch(m -> m != null && m.getMatchType() == 8));
    }

    // ------------------------------------------------------------------ helpers

    static List<MatchObject> live(MainActivity activity) {
        // A live row is one whose live_stu is "2".
        return rowsOfDay(activity).stream().filter(m -> "2".equals(m.getLive_stu())).collect(Collectors.toList());
    }

    /**
     * matchType 0 marks a match row; headers, other row types and null entries are dropped.
     */
    static List<MatchObject> rowsOfDay(MainActivity activity) {
        return rows(activity).stream().filter(m -> m != null && m.getMatchType() == 0).collect(Collectors.toList());
    }

    /** The list's row of a match, bound and laid out. */
    static View row(MainActivity activity, MatchObject match) {
        RecyclerView list = list(activity);
        // The index is looked up in the adapter's own matches list by MatchObject equality, and
        // the list scrolls there so that a holder gets bound.
        int at = ((MatchesAdapter) list.getAdapter()).matches.indexOf(match);
        list.scrollToPosition(at);
        App.await(() -> list.findViewHolderForAdapterPosition(at) != null, 2000);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The minute a live row shows: held at 45 over half time, 15 minutes less after it. */
    static String minuteShown(int minutes) {
        // Worked values: -3 gives 0 with the suffix, 0 gives "1" without it, 30 gives 30, 50 is
        // held at 45, and 70 gives 55, each with the suffix.
        if (minutes < 0) {
            return "0\u064e";
        }
        if (minutes == 0) {
            return "1";
        }
        return (minutes < 45 ? minutes : minutes < 60 ? 45 : minutes - 15) + "\u064e";
    }

    static void chooseSort(MainActivity activity, int option) {
        // action_button opens the sort dialog, and the option is found in the dialog window's
        // decor view; the helper then waits for the dialog to close so the list is re-sorted
        // before callers read it.
        activity.findViewById(R.id.action_button).performClick();
        App.await(() -> sortDialog(activity) != null, 2000);
        sortDialog(activity).getDialog().getWindow().getDecorView().findViewById(option).performClick();
        App.await(() -> sortDialog(activity) == null, 2000);
    }

    static MatchesFragment teamMatches(MainActivity activity) {
        // The tag holds team id 101, so this helper serves only the show-more test. It returns
        // null until that profile and its MatchesFragment child exist, which the caller's wait
        // relies on.
        Fragment team = activity.getSupportFragmentManager().findFragmentByTag("TeamProfileActivity101");
        if (team == null) {
            return null;
        }
        for (Fragment f : team.getChildFragmentManager().getFragments()) {
            if (f instanceof MatchesFragment) {
                return (MatchesFragment) f;
            }
        }
        return null;
    }

    static List<Integer> finished(MatchesFragment fragment) {
        // Finished matches are match rows whose live_stu is "0"; only their ids are kept, in list
        // order.
        return fragment.viewModel.matches.stream().filter(m -> m != null && m.getMatchType() == 0 && "0".equals(m.getLive_stu()))
                .map(MatchObject::getLive_id).collect(Collectors.toList());
    }

    @Test
    public void aStatisticsRowBoundAgainShowsTheNewNumbers() throws Exception {
        MainActivity activity = home();
        StatisticsTypeAdapter adapter = new StatisticsTypeAdapter();
        // Two models are submitted, and the row is expected to end up with the second model's
        // title and its first two numbers, 1 and 0.
        adapter.submitList(List.of(new StatisticsTypeModel(R.string.stat_total_shots, 10, 9, 19),
                new StatisticsTypeModel(R.string.stat_red_cards, 1, 0, 1)));
        // a recycled row: one holder bound to one statistic, then to another
        StatisticsTypeViewHolder row = (StatisticsTypeViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 0 first fills the views with the shots numbers, so the check proves
        // that the second bind replaces them rather than keeping the old text.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(List.of("Red cards", "1", "0"), List.of(row.binding.titleView.getText().toString(),
                row.binding.homeValue.getText().toString(), row.binding.awayValue.getText().toString()));
    }

    @Test
    public void aPairedTimelineRowOpensTheVideoOfEachSide() throws Exception {
        MainActivity activity = home();
        // two goals at one minute, each with a video: without scorers, and with the away scorer
        TimelineObject bothBoxes = goal(1, ""), awayNamed = goal(1, "");
        bothBoxes.setOthTeamTimelineObject(goal(2, ""));
        awayNamed.setOthTeamTimelineObject(goal(2, "Theo Quinn"));
        // The list is measured and laid out by hand at 400 by 1600 px so that both rows get
        // holders without being attached to a window.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TimelineAdapter(activity, activity, List.of(bothBoxes, awayNamed), 1, null, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1600);
        TimelineViewHolder first = (TimelineViewHolder) list.findViewHolderForAdapterPosition(0);
        TimelineViewHolder second = (TimelineViewHolder) list.findViewHolderForAdapterPosition(1);
        // When both goals carry videos and have no scorers, both detail boxes are expected to be
        // tappable; when the away goal names a scorer, the test expects the home box and the video
        // button to take taps.
        assertTrue(first.homeDetailLayout.hasOnClickListeners() && first.awayDetailLayout.hasOnClickListeners());
        assertTrue(second.homeDetailLayout.hasOnClickListeners() && second.videoButton.hasOnClickListeners());
    }

    @Test
    public void aTimelineRowBoundAgainWithoutAVideoLeavesTheTapToTheRow() throws Exception {
        MainActivity activity = home();
        List<TimelineObject> items = new ArrayList<>(List.of(goal(1, "")));
        RecyclerView list = new RecyclerView(activity);
        // With no item animator, notifyItemChanged rebinds the same holder instead of creating a
        // second one for a change animation, and assertSame relies on that.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TimelineAdapter(activity, activity, items, 1, null, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1600);
        TimelineViewHolder row = (TimelineViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.homeDetailLayout.hasOnClickListeners());

        // the same row now holds a goal without a video
        items.set(0, new TimelineObject(1, 1, "Goal", "", 40));
        // The change is announced and the list laid out again so that the new item gets bound.
        list.getAdapter().notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1600);
        assertSame(row, list.findViewHolderForAdapterPosition(0));
        // With no video, the home box must have neither a listener nor the clickable flag, so taps
        // fall through to the row itself.
        assertFalse(row.homeDetailLayout.hasOnClickListeners() || row.homeDetailLayout.isClickable());
    }

    private static TimelineObject goal(int team, String scorer) {
        // Each goal made here carries video 7, so it always has a video to open.
        TimelineObject goal = new TimelineObject(1, team, "Goal", scorer, 30);
        goal.setVideo_item(new VideoObject(7, "Goal", "https://video.test/7", ""));
        return goal;
    }

    @Test
    public void theStadiumDialogRebuiltFromItsSavedStateShowsTheSameStadium() throws Exception {
        MainActivity activity = home();
        openMatch(activity, MatchesJobsTest.PLAYED);
        MatchesJobsTest.showTab(activity, "Match info");
        Fragment info = MatchesJobsTest.pageFragment(activity);
        // Tapping the stadium layout in the Match info tab opens a child dialog tagged stad_dialog
        // that loads the stadium name.
        info.getView().findViewById(R.id.stadiumLayout).performClick();
        App.await(() -> MatchesJobsTest.dialogTexts(info, "stad_dialog").contains("Bridge Park"), 8000);

        // The dialog is rebuilt in the info fragment's child manager and must load the same name
        // again from its saved state.
        App.rebuilt(info.getChildFragmentManager(), "stad_dialog");
        App.await(() -> MatchesJobsTest.dialogTexts(info, "stad_dialog").contains("Bridge Park"), 8000);
        assertTrue(MatchesJobsTest.dialogTexts(info, "stad_dialog").contains("Bridge Park"));
    }
}
