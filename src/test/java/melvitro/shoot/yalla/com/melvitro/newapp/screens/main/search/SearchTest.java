/*
 * Drives the search screen of MainActivity under Robolectric: each test opens search from the main
 * action button, then types into the search box or taps rows, and polls until the lists fill from
 * the server. The helpers share the activity and SearchActivity fields, which openSearch sets, so
 * it must run before type. Rows are read as their shown texts after a forced layout. Recent
 * searches are checked both on screen and in the lastSearch preference.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.search.most.lists.SearchFragment;
import app.search.results.TextViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

/**
 * Search, opened from the main screen's search button: recent searches, the most searched teams,
 * players and leagues, a player found on the server and a team's detail with its news, videos and
 * squad.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by openSearch and read by every helper and test after it; null until then.
     */
    private MainActivity activity;
    private SearchActivity search;

    private SearchMostFragment openSearch() throws Exception {
        activity = Screens.start();
        activity.findViewById(R.id.main_action_button).performClick();
        search = (SearchActivity) Screens.shown(activity, SearchActivity.TAG);
        return (SearchMostFragment) Screens.shown(activity, SearchMostFragment.TAG);
    }

    /** Types the text as a user does; the search runs 350 ms after the last key. */
    private SearchFragment type(String text) {
        search.searchEditText.setText(text);
        // Advancing 400 ms covers the 350 ms wait after the last key, so the search has started
        // before the results fragment is looked up.
        Screens.frames(activity, 400);
        return (SearchFragment) Screens.shown(activity, SearchFragment.TAG);
    }

    /**
     * A list counts as filled only when it has an adapter, at least one item and is visible, so a
     * hidden list that still holds old items does not pass.
     */
    private boolean filled(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getVisibility() == View.VISIBLE;
    }

    private List<String> rows(RecyclerView list) {
        // Forces a layout first so the row views exist and their texts can be read.
        Screens.layout(list);
        return Screens.texts(list);
    }

    @Test
    public void mostSearchedTeamsPlayersAndLeaguesComeFromTheServer() throws Exception {
        SearchMostFragment most = openSearch();
        // The three lists load on their own, so the test polls up to 8000 ms until all of them are
        // filled.
        Screens.until(activity, () -> filled(most.teamsRecycler) && filled(most.playersRecycler) && filled(most.depsRecycler), 8000);

        List<String> teams = rows(most.teamsRecycler);
        List<String> players = rows(most.playersRecycler);
        assertEquals(10, most.teamsRecycler.getAdapter().getItemCount());
        // Putting the row texts into a HashSet checks that the ten teams have ten different names;
        // a duplicate would leave fewer than ten.
        assertEquals(10, new HashSet<>(teams).size());
        assertEquals(10, most.playersRecycler.getAdapter().getItemCount());
        assertEquals(10, new HashSet<>(players).size());
        assertTrue(rows(most.depsRecycler).containsAll(List.of("Premier Division", "Liga Primera", "Continental Cup", "World Cup Qualifiers")));
        List<String> screen = Screens.texts(most.getView());
        assertTrue(screen.containsAll(List.of("Most searched teams", "Most searched players", "Most searched leagues", teams.get(0), players.get(0))));
    }

    @Test
    public void recentSearchesAreListedRemovedAndReused() throws Exception {
        // Seeds two recent searches, stored oldest first with each one prefixed by three
        // underscores. The list shows them newest first, so the stored Liga Primera then
        // Northbridge FC reads as Northbridge FC then Liga Primera.
        Screens.prefs().edit().putBoolean("isShouldCleanLastSearch2", false).putString("lastSearch", "___Liga Primera___Northbridge FC").commit();
        SearchMostFragment most = openSearch();
        Screens.until(activity, () -> filled(most.recentSearchesRecycler), 3000);
        assertEquals(List.of("Northbridge FC", "Liga Primera"), rows(most.recentSearchesRecycler));

        ((TextViewHolder) most.recentSearchesRecycler.findViewHolderForAdapterPosition(1)).container.performClick();
        Screens.frames(activity, 500);
        assertEquals(List.of("Northbridge FC"), rows(most.recentSearchesRecycler));
        assertEquals("___Northbridge FC", Screens.prefs().getString("lastSearch", ""));

        // Tapping the remaining entry puts its text in the search box and runs the search, so the
        // results fragment lists that team.
        Screens.tapRow(most.recentSearchesRecycler, 0);
        Screens.frames(activity, 400);
        assertEquals("Northbridge FC", search.searchEditText.getText().toString());
        SearchFragment results = (SearchFragment) Screens.shown(activity, SearchFragment.TAG);
        Screens.until(activity, () -> filled(results.teamsList), 5000);
        assertEquals(List.of("Northbridge FC"), rows(results.teamsList));
    }

    @Test
    public void playerFoundOnTheServerOpensHisPage() throws Exception {
        openSearch();
        SearchFragment results = type("Holloway");
        Screens.until(activity, () -> filled(results.playersList), 5000);
        assertEquals(List.of("James Holloway", "Samuel Holloway", "Lucas Holloway"), rows(results.playersList));

        Screens.tapRow(results.playersList, 0);
        SearchSelectedPlayerDetailFragment player = (SearchSelectedPlayerDetailFragment) Screens.shown(activity, SearchSelectedPlayerDetailFragment.TAG + 1001);
        Screens.until(activity, () -> player.emptyMessageTextView.getVisibility() == View.VISIBLE, 5000);
        List<String> page = Screens.texts(player.getView());
        assertTrue(page.toString(), page.contains("James Holloway") && page.contains("No news or videos yet"));
        // Opening the player records him as the newest recent search, at the end of the stored
        // string.
        assertTrue(Screens.prefs().getString("lastSearch", "").endsWith("___James Holloway"));
    }

    @Test
    public void aBlankSearchLeavesTheNextOneWorking() throws Exception {
        openSearch();
        SearchFragment results = type(" ");
        // the server refuses the blank search and lists no players
        Object before = results.viewModel.playersFiltered;
        Screens.until(activity, () -> results.viewModel.playersFiltered != before, 5000);
        assertEquals(List.of(), results.viewModel.playersFiltered);

        // The same results fragment is reused, and its players list must fill again after the
        // blank search.
        type("Holloway");
        Screens.until(activity, () -> filled(results.playersList), 5000);
        assertEquals(List.of("James Holloway", "Samuel Holloway", "Lucas Holloway"), rows(results.playersList));
    }

    @Test
    public void teamDetailShowsItsNewsVideosAndSquad() throws Exception {
        openSearch();
        // A partial, lower-case name is enough to find the team.
        SearchFragment results = type("northbr");
        Screens.until(activity, () -> filled(results.teamsList), 5000);
        assertEquals(List.of("Northbridge FC"), rows(results.teamsList));

        Screens.tapRow(results.teamsList, 0);
        SearchSelectedTeamDetailFragment team = (SearchSelectedTeamDetailFragment) Screens.shown(activity, SearchSelectedTeamDetailFragment.TAG + 101);
        Screens.until(activity, () -> filled(team.newsRecycler) && filled(team.videosRecycler) && filled(team.playersRecycler), 8000);

        assertTrue(rows(team.newsRecycler).contains("Preview: Northbridge FC v Eastport United"));
        assertTrue(rows(team.videosRecycler).contains("Highlights: Northbridge FC v Harbor Athletic"));
        // Sixteen squad rows are expected, and the first row must match the view model's first
        // player, so the list keeps the model's order.
        assertEquals(16, team.playersRecycler.getAdapter().getItemCount());
        assertTrue(team.viewModel.playersList.stream().anyMatch(p -> p.getName().equals("James Holloway")));
        assertEquals(team.viewModel.playersList.get(0).getName(), rows(team.playersRecycler).get(0));
        List<String> page = Screens.texts(team.getView());
        assertTrue(page.toString(), page.containsAll(List.of("Northbridge FC", "News", "Videos")));
        // A team opened from search starts out not marked as favourite.
        assertFalse(team.favoriteButton.isChecked());
        assertTrue(Screens.prefs().getString("lastSearch", ""), Screens.prefs().getString("lastSearch", "").endsWith("___Northbridge FC"));
    }
}
