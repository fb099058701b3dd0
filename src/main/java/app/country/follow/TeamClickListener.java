/*
 * Opens the team profile through MainActivity when a row's logo is tapped. On API 21 and later it
 * gives the logo a new random transition name and passes that same name, so it serves as a shared
 * element. hostActivity is cast to MainActivity; a failed cast or any other exception is caught,
 * and the tap then does nothing.
 */
package app.country.follow;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class TeamClickListener implements View.OnClickListener {
   public final TeamAdapter adapter;
   public final int position;
   public final TeamViewHolder holder;

   @Override
   public final void onClick(View it) {
      TeamAdapter adapter = this.adapter;
      int position = this.position;
      TeamViewHolder holder = this.holder;
      TeamObject team = adapter.teams.get(position);
      try {
         // the team name lookups are evaluated but their results are not used
         team.getTeam_name_en();
         if (adapter.settings.isArabic()) {
            team.getTeam_name();
         }
         // The name is read back from the logo after setting it, so the name passed matches the
         // view; below API 21 the call passes null instead.
         if (Build.VERSION.SDK_INT >= 21) {
            Random random = new Random();
            holder.logo.setTransitionName("tr_" + random.nextInt());
            MainActivity mainActivity = (MainActivity) adapter.hostActivity;
            ImageView logo = holder.logo;
            mainActivity.openTeamProfile(team, logo, logo.getTransitionName(), false);
         } else {
            ((MainActivity) adapter.hostActivity).openTeamProfile(team, holder.logo, null, false);
         }
      } catch (Exception ignored) {
      }
   }

   public TeamClickListener(TeamAdapter adapter, int position, TeamViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
