/*
 * Opens the league profile when a league header row in the matches list is tapped. The click reads
 * the row's header type from the adapter's matches list at the captured position. It then gathers
 * the league id, the standings and players flags, the name, the search text and the logo from the
 * same item, and passes them with the row's favorite icon to MainActivity.openLeagueProfile.
 */
package app.matches.list;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class MatchHeaderClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public MatchHeaderClickListener(final MatchesAdapter adapter, final int position, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        MatchesAdapter a = adapter;
        int pos = position;
        RecyclerView.ViewHolder vh = holder;

        // Defaults to 2, so a missing or unreadable item counts as a non-league row and the click
        // does nothing.
        int headerType = 2;
        try {
            headerType = a.matches.get(pos).getHeader_type();
        } catch (Exception ignored) {
        }
        // Only league header rows open the league profile.
        if (headerType == 0) {
            // Each field is read in its own try block, so one bad value only falls back to its
            // default instead of cancelling the navigation; for example a non-numeric dep id gives
            // league_id 0, which is passed on as "0".
            int league_id = 0;
            try {
                league_id = Integer.parseInt(a.matches.get(pos).getDep_id());
            } catch (Exception ignored) {
            }
            int hasStandings = 0;
            try {
                hasStandings = Integer.parseInt(a.matches.get(pos).getHas_standings());
            } catch (Exception ignored) {
            }
            int hasPlayers = 0;
            try {
                hasPlayers = Integer.parseInt(a.matches.get(pos).getHas_players());
            } catch (Exception ignored) {
            }
            String name = "";
            try {
                name = a.matches.get(pos).getLive_dep();
            } catch (Exception ignored) {
            }
            String search = "";
            try {
                search = a.matches.get(pos).getLive_dep();
            } catch (Exception ignored) {
            }
            String logo = "";
            try {
                logo = a.matches.get(pos).getDep_logo();
            } catch (Exception ignored) {
            }
            try {
                // On Lollipop and later the favorite icon gets a random transition name, which is
                // passed along for the shared-element transition; older versions pass null as the
                // transition name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Random random = new Random();
                    ((MatchViewHolder) vh).favoriteIcon.setTransitionName("tr_" + random.nextInt());
                    ((MainActivity) a.activity).openLeagueProfile("" + league_id, hasStandings, hasPlayers, name, search, logo, 1, ((MatchViewHolder) vh).favoriteIcon, ((MatchViewHolder) vh).favoriteIcon.getTransitionName());
                } else {
                    androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(a.context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                    ((MainActivity) a.activity).openLeagueProfile("" + league_id, hasStandings, hasPlayers, name, search, logo, 1, ((MatchViewHolder) vh).favoriteIcon, null);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
