/*
 * Filters the activity's league list as the user types, acting only in afterTextChanged. Empty
 * text shows viewModel.orderLeagues itself with the flag false. Any other text builds a new list
 * of leagues whose names contain the text and shows it with the flag true.
 */
package leagues.order.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;

public class LeagueSearchWatcher implements TextWatcher {
    public final OrderLeaguesActivity activity;
    public LeagueSearchWatcher(OrderLeaguesActivity activity) { this.activity = activity; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Any non-empty text, even a single space, goes through the filter branch instead.
            if (s.toString().length() == 0) {
                activity.showLeagues(activity.viewModel.orderLeagues, false);
            } else {
                ArrayList<OrderLeagueObject> filteredLeagues = new ArrayList<>();
                for (OrderLeagueObject league : activity.viewModel.orderLeagues) {
                    // Null entries are ad slots in OrderLeaguesAdapter, so skipping them keeps ads
                    // out of search results.
                    if (league == null) continue;
                    // Matching is a case-insensitive substring test on either name. The two
                    // replace variants swap plain alef and alef with hamza in the Arabic name
                    // only; the query is never rewritten. For example, a query spelled with plain
                    // alef still finds a name stored with hamza through the second variant.
                    if ((league.getLeague_name() != null && league.getLeague_name().toLowerCase().contains(s.toString().toLowerCase()))
                        || (league.getLeague_name_en() != null && league.getLeague_name_en().toLowerCase().contains(s.toString().toLowerCase()))
                        || (league.getLeague_name() != null && league.getLeague_name().toLowerCase().replace("ا","أ").contains(s.toString().toLowerCase()))
                        || (league.getLeague_name() != null && league.getLeague_name().toLowerCase().replace("أ","ا").contains(s.toString().toLowerCase()))) {
                        filteredLeagues.add(league);
                    }
                }
                activity.showLeagues(filteredLeagues, true);
            }
        } catch (Exception ignored) {}
    }
}
