/*
 * Opens the detail screen for a tapped league row. It reads the league from the adapter's list at
 * the holder's current adapter position and picks the Arabic or English name by the adapter's
 * locale. It then asks the hosting MainActivity to open order league details with the sport id,
 * league id, name and logo.
 */
package leagues.order.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

// Click
public final class LeagueItemClickListener implements View.OnClickListener {
    public final OrderLeaguesAdapter adapter;   // outer
    public final RecyclerView.ViewHolder holder;

    public LeagueItemClickListener(OrderLeaguesAdapter outer,
                                   RecyclerView.ViewHolder holder) {
        this.adapter = outer;
        this.holder = holder;
    }

    @Override public final void onClick(View v) {
        try {
            // getAdapterPosition() returns -1 while the holder is detached from a position, for
            // example during removal. The guard keeps -1 from being used as a list index.
            if (holder.getAdapterPosition() > -1) {
                OrderLeagueObject leagueObject = adapter.leagues.get(holder.getAdapterPosition());
                timber.log.Timber.d(" : " + holder.getAdapterPosition());
                timber.log.Timber.d("THEPOSITIONIS3: " + leagueObject.getLeague_name());
                if (leagueObject.getDep_logo() != null && !leagueObject.getDep_logo().equals("null")) {
                    leagueObject.getDep_logo().length();
                }
                String leagueNameEn = leagueObject.getLeague_name_en();
                // Chooses league_name when the locale is Arabic and league_name_en otherwise,
                // matching the text the adapter binds. The cast of adapter.activity to
                // MainActivity below throws for any other host, and the catch then turns the tap
                // into a no-op.
                String leagueName = adapter.languageHelper.isArabic() ? leagueObject.getLeague_name() : leagueNameEn;
                ((MainActivity) adapter.activity).openOrderLeagueDetails(adapter.sportId, leagueObject.getLeague_id(), leagueName, leagueObject.getDep_logo());
            }
        } catch (Exception e) {
        }
    }
}
