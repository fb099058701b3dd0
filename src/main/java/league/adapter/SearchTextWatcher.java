/*
 * Filters the leagues shown in LeaguesActivity after each text change, keeping a league when the
 * query appears, ignoring case, inside either its getDep_name or its getDep_name_en value. Every
 * pass starts from the full viewModel.leagues list, so deleting characters widens the results
 * again.
 */
package league.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;

public class SearchTextWatcher implements TextWatcher {
    public final LeaguesActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text restores the full list directly instead of running the filter loop.
        if (editable.toString().length() == 0) {
            this.activity.showLeagues(this.activity.viewModel.leagues);
        } else {
            ArrayList<LeagueRoomObject> arrayList = new ArrayList<LeagueRoomObject>();
            Iterator<LeagueRoomObject> iterator = this.activity.viewModel.leagues.iterator();
            while (iterator.hasNext()) {
                LeagueRoomObject leagueRoomObject = iterator.next();
                // Example: the query "PRE" lowercases to "pre" and keeps a league whose English
                // name is "Premier League", whatever its other name is.
                if (!leagueRoomObject.getDep_name().toLowerCase().contains(editable.toString().toLowerCase()) && !leagueRoomObject.getDep_name_en().toLowerCase().contains(editable.toString().toLowerCase())) continue;
                arrayList.add(leagueRoomObject);
            }
            // The list is passed on even when it is empty, so showLeagues gets an empty list when
            // nothing matches.
            this.activity.showLeagues(arrayList);
        }
    }

    public SearchTextWatcher(LeaguesActivity leaguesActivity) {
        this.activity = leaguesActivity;
    }
}
