/*
 * Handles a tap on a league row. It records the league's name as a saved search through the
 * adapter's clickHandler, then asks MainActivity to open that league's profile, passing the row's
 * logo view and its transition name. The adapter, position and holder are fixed when LeagueAdapter
 * binds the row. Each league field is read in its own try block with a default, so a getter that
 * throws leaves 0 or an empty string in place of that value and the click still goes on.
 */
package app.search.results;

import android.os.Build;
import android.widget.ImageView;

import java.util.Random;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class LeagueClickListener implements android.view.View.OnClickListener {
    public final app.search.results.LeagueAdapter adapter;
    public final app.search.results.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(android.view.View view) {
        LeagueAdapter adapter = this.adapter;
        int position = this.position;
        ImageViewHolder holder = this.holder;
        // Skips the click when the position is negative or the adapter's list is empty.
        if (position > -1 && adapter.leagues.size() > 0) {
            LogHub.info("CLICCCCCCCCCCCCCCCCCKEd");
            LeagueRoomObject league = adapter.leagues.get(position);
            // The saved search text follows the app language: the Arabic name when isArabic is
            // true, the English name otherwise.
            if (adapter.languageHelper.isArabic()) {
                adapter.clickHandler.saveSearch(league.getDep_name());
            } else {
                adapter.clickHandler.saveSearch(league.getDep_name_en());
            }
            int depId = 0;
            try {
                depId = league.getDep_id();
            } catch (Exception e) {
            }
            int hasStandings = 0;
            try {
                hasStandings = league.getHas_standings();
            } catch (Exception e) {
            }
            int hasPlayers = 0;
            try {
                hasPlayers = league.getHas_players();
            } catch (Exception e) {
            }
            String name = "";
            try {
                name = league.getDep_name();
            } catch (Exception e) {
            }
            String nameEn = "";
            try {
                nameEn = league.getDep_name_en();
            } catch (Exception e) {
            }
            String logo = "";
            try {
                logo = league.getDep_logo();
            } catch (Exception e) {
            }
            // On API 21 and later, the logo gets a fresh random transition name such as "tr_12345"
            // just before opening, and that same name is passed on. Below 21 the name is null. Any
            // exception in this block is swallowed, including a failed cast of the activity to
            // MainActivity.
            try {
                LogHub.info("THELOGOIS1: " + league.getDep_logo());
                if (Build.VERSION.SDK_INT >= 21) {
                    Random random = new Random();
                    holder.logo.setTransitionName("tr_" + random.nextInt());
                    MainActivity activity = (MainActivity) adapter.activity;
                    // The numeric id is passed as text, so 42 becomes "42".
                    String depIdText = "" + depId;
                    ImageView logoView = holder.logo;
                    activity.openLeagueProfile(depIdText, hasStandings, hasPlayers, name, nameEn, logo, 1, logoView, logoView.getTransitionName());
                } else {
                    ((MainActivity) adapter.activity).openLeagueProfile("" + depId, hasStandings, hasPlayers, name, nameEn, logo, 1, holder.logo, null);
                }
            } catch (Exception e) {
            }
        }
        return;
    }

    public LeagueClickListener(app.search.results.LeagueAdapter adapter, int position, app.search.results.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        return;
    }
}
