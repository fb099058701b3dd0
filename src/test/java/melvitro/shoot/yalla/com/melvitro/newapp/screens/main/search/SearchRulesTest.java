/*
 * Checks how search records recent searches. openTeamFromResults starts the app and opens
 * SearchActivity from the main action button. It types a query, waits for the results' team list
 * and taps its first row, which opens the team detail tagged with team id 101 and records the
 * team's name. The history is kept in the preference lastSearch as one string, with entries
 * separated by three underscores. Tests seed that string, with isShouldCleanLastSearch2 set to
 * false, and read it back afterwards.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.search.most.lists.SearchFragment;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

/**
 * The rules search rests on: a team opened from the results joins the recent searches shown once
 * the field is cleared, and the history keeps only the ten latest before the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    private MainActivity activity;
    private SearchActivity search;

    private void openTeamFromResults(String query) throws Exception {
        activity = Screens.start();
        activity.findViewById(R.id.main_action_button).performClick();
        search = (SearchActivity) Screens.shown(activity, SearchActivity.TAG);
        Screens.shown(activity, SearchMostFragment.TAG);
        search.searchEditText.setText(query);
        // 400 ms of frames let the typed query bring up the results fragment.
        Screens.frames(activity, 400);
        SearchFragment results = (SearchFragment) Screens.shown(activity, SearchFragment.TAG);
        // The team list's adapter comes with the server's answer, so the wait is for it to have
        // rows, not just for the fragment to exist.
        Screens.until(activity, () -> results.teamsList.getAdapter() != null && results.teamsList.getAdapter().getItemCount() > 0, 5000);
        Screens.tapRow(results.teamsList, 0);
        // The detail tag is the class's TAG plus the team id: 101 for the first result.
        Screens.shown(activity, SearchSelectedTeamDetailFragment.TAG + 101);
    }

    @Test
    public void aTeamOpenedShowsInRecentSearchesOnceTheFieldIsCleared() throws Exception {
        openTeamFromResults("northbr");
        Screens.back(activity);
        // Clearing the field brings back SearchMostFragment, where recent searches are shown.
        search.searchEditText.setText("");
        Screens.frames(activity, 400);

        SearchMostFragment most = (SearchMostFragment) Screens.shown(activity, SearchMostFragment.TAG);
        RecyclerView recent = most.recentSearchesRecycler;
        Screens.until(activity, () -> recent.getVisibility() == View.VISIBLE && recent.getAdapter() != null, 3000);
        Screens.layout(recent);
        // Exactly one recent row: the team just opened.
        assertEquals(List.of("Northbridge FC"), Screens.texts(recent));
        // Once there is history, the empty message is hidden.
        assertEquals(View.GONE, most.emptyText.getVisibility());
    }

    @Test
    public void historyKeepsTheTenLatestBeforeTheNewSearch() throws Exception {
        StringBuilder twelve = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            twelve.append("___search ").append(i);
        }
        // Seeds twelve entries, search 1 to search 12, each after ___.
        Screens.prefs().edit().putBoolean("isShouldCleanLastSearch2", false).putString("lastSearch", twelve.toString()).commit();
        openTeamFromResults("northbr");

        StringBuilder kept = new StringBuilder();
        for (int i = 3; i <= 12; i++) {
            kept.append(i == 3 ? "" : "___").append("search ").append(i);
        }
        // Trace: search 1 and search 2 are dropped to leave ten, then the new team is appended,
        // eleven in all, and the stored string no longer starts with ___.
        assertEquals(kept + "___Northbridge FC", Screens.prefs().getString("lastSearch", ""));
    }

    @Test
    public void anEarlierSearchThatStartsWithTheNewOneStaysWhole() throws Exception {
        Screens.prefs().edit().putBoolean("isShouldCleanLastSearch2", false)
                .putString("lastSearch", "___Northbridge FC Women___Northbridge FC___Harbor Athletic").commit();
        openTeamFromResults("northbr");

        // Northbridge FC moves to the end instead of appearing twice, while Northbridge FC Women,
        // which starts with the same text, keeps its place: entries match only when whole.
        assertEquals("___Northbridge FC Women___Harbor Athletic___Northbridge FC", Screens.prefs().getString("lastSearch", ""));
    }
}
