/*
 * Row click handler that opens the tapped team's profile through MainActivity. Afterwards it posts
 * a MessageEventFavoriteItem on the default EventBus, with a code chosen by the adapter's display
 * mode. On API 21 and later the team logo gets a random transition name that is passed along to
 * the profile; on older versions no name is passed. Any exception, including a host activity that
 * is not a MainActivity, is swallowed.
 */
package app.favorite.teams.ui;

import android.os.Build;
import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFavoriteItem;

import org.greenrobot.eventbus.EventBus;

public final class FavoriteItemTransitionClickListener implements View.OnClickListener {
    public final TeamsAdapter adapter;
    public final TeamViewHolder holder;

    public FavoriteItemTransitionClickListener(TeamsAdapter teamsAdapter, TeamViewHolder teamViewHolder) {
        this.adapter = teamsAdapter;
        this.holder = teamViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TeamsAdapter teamsAdapter = this.adapter;
        TeamViewHolder teamViewHolder = this.holder;
        teamsAdapter.getClass();
        try {
            // -1 is RecyclerView.NO_POSITION, meaning the holder is currently unbound.
            if (teamViewHolder.getBindingAdapterPosition() != -1) {
                TeamObject teamObject = (TeamObject) teamsAdapter.getItem(teamViewHolder.getBindingAdapterPosition());
                teamObject.getTeam_name_en();
                if (teamsAdapter.preferences.isArabic()) {
                    teamObject.getTeam_name();
                }
                // View.setTransitionName exists only from API 21.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Unique transition name for the shared logo element
                    StringBuilder sb = new StringBuilder("tr_");
                    // The name is read back from the view on the next line and handed to
                    // openTeamProfile, so both ends use the same string. For example, a draw of
                    // -12345 gives "tr_-12345".
                    sb.append(new Random().nextInt());
                    teamViewHolder.teamLogo.setTransitionName(sb.toString());
                    ((MainActivity) teamsAdapter.activity).openTeamProfile(teamObject, teamViewHolder.teamLogo, teamViewHolder.teamLogo.getTransitionName(), false);
                } else {
                    // On older versions an options bundle is built from two animation resources,
                    // while the profile is opened with a null transition name.
                    androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(teamsAdapter.context, 2130771980, 2130772017).toBundle();
                    ((MainActivity) teamsAdapter.activity).openTeamProfile(teamObject, teamViewHolder.teamLogo, (String) null, false);
                }
                // Display mode maps to event code as follows: 1 gives 4, 2 gives 3 and 3 gives 2.
                // Any other mode posts nothing.
                int i = teamsAdapter.displayMode;
                if (i == 1) {
                    EventBus.getDefault().post(new MessageEventFavoriteItem(4));
                } else if (i == 2) {
                    EventBus.getDefault().post(new MessageEventFavoriteItem(3));
                } else if (i == 3) {
                    EventBus.getDefault().post(new MessageEventFavoriteItem(2));
                }
            }
        } catch (Exception unused) {
        }
    }
}
