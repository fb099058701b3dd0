/*
 * Click handler for one PlayersAdapter row. It takes the player at its bound position, from
 * filteredPlayers when that list is set and from players otherwise, and builds a
 * SearchSelectedPlayerDetailFragment. It then posts a MessageSearchItemSelectedObject on the
 * default EventBus. The position is fixed when the adapter binds the row, not read at click time.
 */
package app.search.most.lists;

import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageSearchItemSelectedObject;

public final class PlayerClickListener
implements View.OnClickListener {
    public final PlayerViewHolder holder;
    public final PlayersAdapter adapter;
    public final int position;

    public final void onClick(View view) {
        PlayersAdapter playersAdapter = this.adapter;
        int n = this.position;
        PlayerViewHolder playerViewHolder = this.holder;
        // Negative positions do nothing, and any exception during lookup, fragment creation or
        // posting is swallowed, so the click simply has no effect.
        if (n > -1) {
            try {
                timber.log.Timber.d("CLICCCCCCCCCCCCCCCCCKEd");
                OrderPlayersDetailsObject orderPlayersDetailsObject = new OrderPlayersDetailsObject();
                orderPlayersDetailsObject = playersAdapter.filteredPlayers != null ? playersAdapter.filteredPlayers.get(n) : playersAdapter.players.get(n);


                // A random suffix gives a name such as "tr_-1843". The same string goes both to
                // the new fragment and to the event.
                String tr = "tr_" + new Random().nextInt();
                SearchSelectedPlayerDetailFragment searchSelectedTeamsListFragment = SearchSelectedPlayerDetailFragment.newInstance(playersAdapter.settings, orderPlayersDetailsObject, tr);
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                // The event carries the player id, the fragment, the name, this row's logo view
                // and kind byte 2; the team listeners send 1 instead.
                MessageSearchItemSelectedObject event = new MessageSearchItemSelectedObject(orderPlayersDetailsObject.getPlayer_id(),searchSelectedTeamsListFragment,tr,playerViewHolder.logoView,(byte)2);
                bus.post(event);
            }
            catch (Exception exception) {
                // empty catch block
            }
        }
    }

    public PlayerClickListener(PlayersAdapter playersAdapter, int n, PlayerViewHolder playerViewHolder) {
        this.adapter = playersAdapter;
        this.position = n;
        this.holder = playerViewHolder;
    }
}
