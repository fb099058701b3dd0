/*
 * Opens the team profile for a clicked standings row. It reads the item at the position fixed at
 * bind time from the adapter's current items. It returns early for negative positions and for team
 * ids of zero or less. It then builds a TeamObject from the row and gives it, with the logo view,
 * to the MainActivity. Any exception is ignored.
 */
package league.order.details.adapter;

import android.os.Build;
import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class TeamClickListener implements View.OnClickListener {
    public final int position;
    public final LeagueViewHolder holder;
    @Override
    public final void onClick(View view) {
        Random random;
        MainActivity mainActivity;
        OrderLeagueDetailsObject obj;

        if (position < 0) return;
        try {
            // If items were replaced after binding, this position may be out of range; the
            // exception is caught and the click is ignored.
            obj = this.adapter.items.get(this.position);
            if (obj.getTeam_id() <= 0) return;

                if (Build.VERSION.SDK_INT >= 21) {
                    random = new Random();
                    // A random name makes the shared-element name unique at click time, rather
                    // than the "tr" name set during binding.
                    holder.logoView.setTransitionName("tr_" + random.nextInt());
                    mainActivity = (MainActivity) this.adapter.activity;
                    // The team name fills both name arguments, and the trailing numeric fields are
                    // zero.
                    mainActivity.openTeamProfile(new TeamObject(obj.getTeam_id(), obj.getTeam_name(), obj.getTeam_name(), obj.getTeam_logo(), obj.getDep_id(), 0, 0, 0, 0, 0), holder.logoView, holder.logoView.getTransitionName(), false);

                } else {

                    mainActivity = (MainActivity) this.adapter.activity;
                    // Before API 21 no transition name is passed.
                    mainActivity.openTeamProfile(new TeamObject(obj.getTeam_id(), obj.getTeam_name(), obj.getTeam_name(), obj.getTeam_logo(), obj.getDep_id(), 0, 0, 0, 0, 0), holder.logoView, null, false);


            }
        } catch (Exception e) {
        }


    }



  public TeamClickListener(LeagueAdapter leagueAdapter, int position, LeagueViewHolder leagueViewHolder) {
    this.adapter = leagueAdapter;
    this.position = position;
    this.holder = leagueViewHolder;
  }
    public final LeagueAdapter adapter;
}
