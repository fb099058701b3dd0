/*
 * Click handler for one SearchTeamsAdapter row. It checks the bound position and the adapter's
 * context, then takes the team at that position. It builds a new SearchSelectedTeamDetailFragment
 * and posts a MessageSearchItemSelectedObject on the default EventBus. The event carries the team
 * id, the fragment, a random transition name, the row's logo view and kind byte 1.
 */
package app.search.most.teams;

import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageSearchItemSelectedObject;

public final class TeamClickListener
implements View.OnClickListener {
    public final TeamViewHolder holder;
    public final SearchTeamsAdapter adapter;
    public final int position;

    public final void onClick(View view) {
        SearchTeamsAdapter searchTeamsAdapter = this.adapter;
        int n = this.position;
        TeamViewHolder teamViewHolder = this.holder;
        // The checks run before the lookup, so a negative position or a missing context posts
        // nothing. There is no try here, so exceptions from the lookup or posting reach the
        // caller.
        if (n < 0 || searchTeamsAdapter.context == null) {
            return;
        }
        TeamObject teamObject = searchTeamsAdapter.teams.get(n);
        timber.log.Timber.d("CLICCCCCCCCCCCCCCCCCKEd");
        Random random = new Random();
        // Builds a name such as "tr_-90211". The same string goes to the fragment and to the
        // event.
        StringBuilder builder = new StringBuilder("tr_");
        builder.append(random.nextInt());
        String tr = builder.toString();
        SearchSelectedTeamDetailFragment newInstance = SearchSelectedTeamDetailFragment.newInstance(searchTeamsAdapter.settings, teamObject, tr);
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        bus.post(new MessageSearchItemSelectedObject(teamObject.getTeam_id(), newInstance, tr, teamViewHolder.logoView, (byte) 1));

    }

    public TeamClickListener(SearchTeamsAdapter searchTeamsAdapter, int n, TeamViewHolder teamViewHolder) {
        this.adapter = searchTeamsAdapter;
        this.position = n;
        this.holder = teamViewHolder;
    }
}
