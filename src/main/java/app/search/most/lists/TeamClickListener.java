/*
 * Click handler for one TeamListAdapter row. It takes the team at its bound position and builds a
 * SearchSelectedTeamDetailFragment with a random transition name. It posts a
 * MessageSearchItemSelectedObject on the default EventBus carrying the team id, the fragment, the
 * name, the row's logo view and kind byte 1.
 */
package app.search.most.lists;

import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageSearchItemSelectedObject;

public final class TeamClickListener
implements View.OnClickListener {
    public final TeamsListViewHolder holder;
    public final TeamListAdapter adapter;
    public final int position;

    public final void onClick(View view) {
        TeamListAdapter teamListAdapter = this.adapter;
        int n = this.position;
        TeamsListViewHolder teamsListViewHolder = this.holder;
        try {
            TeamObject teamObject = teamListAdapter.teams.get(n);
            // A negative position or an adapter without context ends the click with no event. Any
            // exception on the way, including from the lookup above, is swallowed too.
            if (n <= -1 || teamListAdapter.context == null) {
                return;
            }
            Random random = new Random();
            // A random suffix gives a name such as "tr_527". The same string goes to both the
            // fragment and the event.
            String tr = "tr_" + random.nextInt();
            SearchSelectedTeamDetailFragment searchSelectedTeamsListFragment = SearchSelectedTeamDetailFragment.newInstance(teamListAdapter.settings, teamObject, tr);
            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            MessageSearchItemSelectedObject event = new MessageSearchItemSelectedObject(teamObject.getTeam_id(),searchSelectedTeamsListFragment,tr,teamsListViewHolder.logoView,(byte)1);
            bus.post(event);
        }
        catch (Exception exception) {
        }
    }

    public TeamClickListener(TeamListAdapter teamListAdapter, int n, TeamsListViewHolder teamsListViewHolder) {
        this.adapter = teamListAdapter;
        this.position = n;
        this.holder = teamsListViewHolder;
    }
}
