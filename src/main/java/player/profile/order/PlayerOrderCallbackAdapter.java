/*
 * Implements OrderAdapter.SelectionCallback only to carry a PlayerProfileOrderFragment, which
 * OrderAdapter reads directly to show the selected player's details.
 */
package player.profile.order;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

public final class PlayerOrderCallbackAdapter implements OrderAdapter.SelectionCallback
{
    public final PlayerProfileOrderFragment fragment;
    
    public PlayerOrderCallbackAdapter(final PlayerProfileOrderFragment fragment) {
        this.fragment = fragment;
    }
}
