/*
 * Opens the profile of the league whose logo was tapped by collecting the league's fields and
 * passing them, with the logo view, to MainActivity.openLeagueProfile for a shared-element
 * transition. If a field's getter throws, that field falls back to 0 or an empty string. Any other
 * failure, such as a position outside the list or a host that is not a MainActivity, is swallowed,
 * so the click does nothing.
 */
package league.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class LogoClickListener
implements View.OnClickListener {
    public final int position;
    public final LeagueAdapter adapter;
    public final LeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        LeagueAdapter leagueAdapter = this.adapter;
        int position = this.position;
        LeagueViewHolder leagueViewHolder = this.holder;
        // Negative positions are rejected before the list is touched.
        if (position < 0) {
            return;
        }
        try {
            LeagueRoomObject leagueRoomObject = leagueAdapter.leagues.get(position);
            int dep_id;
            try {
                dep_id = leagueRoomObject.getDep_id();
            } catch (Exception e) {
                dep_id = 0;
            }
            int has_standings;
            try {
                has_standings = leagueRoomObject.getHas_standings();
            } catch (Exception e) {
                has_standings = 0;
            }
            int has_players;
            try {
                has_players = leagueRoomObject.getHas_players();
            } catch (Exception e) {
                has_players = 0;
            }
            String dep_name;
            try {
                dep_name = leagueRoomObject.getDep_name();
            } catch (Exception e) {
                dep_name = "";
            }
            String dep_name_en;
            try {
                dep_name_en = leagueRoomObject.getDep_name_en();
            } catch (Exception e) {
                dep_name_en = "";
            }
            String dep_logo;
            try {
                dep_logo = leagueRoomObject.getDep_logo();
            } catch (Exception e) {
                dep_logo = "";
            }
            // Logs the raw getter result, not the fallback value.
            timber.log.Timber.d("THELOGOIS1: " + leagueRoomObject.getDep_logo());
            // Transition names exist only from API 21; older versions pass null in place of a
            // name.
            if (Build.VERSION.SDK_INT >= 21) {
                // A random transition name keeps the shared element unique for this click
                Random random = new Random();
                leagueViewHolder.logo.setTransitionName("tr_" + random.nextInt());
                MainActivity mainActivity = (MainActivity) leagueAdapter.activity;
                // The id is passed as a string, so 42 becomes "42".
                String depId = "" + dep_id;
                ImageView logo = leagueViewHolder.logo;
                // The logo view and its newly set transition name are passed together as the
                // shared element.
                mainActivity.openLeagueProfile(depId, has_standings, has_players, dep_name, dep_name_en, dep_logo, 1, logo, logo.getTransitionName());
            } else {
                ((MainActivity) leagueAdapter.activity).openLeagueProfile("" + dep_id, has_standings, has_players, dep_name, dep_name_en, dep_logo, 1, leagueViewHolder.logo, null);
            }
        }
        catch (Exception e) {
        }
    }

    public LogoClickListener(LeagueAdapter adapter, int position, LeagueViewHolder leagueViewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = leagueViewHolder;
    }
}
