/*
 * Filters the not-following leagues list as the user types in the search box. Only
 * afterTextChanged acts. An empty query shows the full list; otherwise filteredLeagues is rebuilt
 * from allLeagues with a case-insensitive substring match on either name, and that list is shown.
 * An exception, such as one from a null name, is swallowed and showLeagues is skipped.
 */
package app.leagues.unfollow;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;

public class SearchTextWatcher implements TextWatcher {
    public final LeaguesNotFollowingActivity activity;

    public SearchTextWatcher(final LeaguesNotFollowingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Triggered for each character addition or deletion.
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        try {
            if (editable.toString().length() == 0) {
                activity.showLeagues(activity.viewModel.allLeagues);
            } else {
                // A fresh list is built on every change, so results never pile up across
                // keystrokes and always come from the full allLeagues, not from the previous
                // filter.
                activity.viewModel.filteredLeagues = new ArrayList<>();
                for (final LeagueNotFollowingObject object :
                        activity.viewModel.allLeagues) {
                    LogHub.info("object.getDep_name(): " + object.getDep_name());
                    LogHub.info("object.getDep_name_en(): " + object.getDep_name_en());
                    LogHub.info("editable.toString(): " + editable.toString());
                    // A match on either name keeps the league once; e.g. typing "LIG" keeps a
                    // league whose English name contains "lig" in any case.
                    if (object.getDep_name().toLowerCase().contains(editable.toString().toLowerCase()) ||
                            object.getDep_name_en().toLowerCase().contains(editable.toString().toLowerCase())) {
                        activity.viewModel.filteredLeagues.add(object);
                    }
                }
                activity.showLeagues(activity.viewModel.filteredLeagues);
            }
        } catch (final Exception ignore) {
        }
    }
}
