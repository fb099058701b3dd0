/*
 * Keeps the players order details fragment, its adapter and its player list in a view model, so
 * they outlive configuration changes; all three start null.
 */
package app.viewmodel;

import java.util.List;

import player.profile.order.OrderAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class PlayersOrderFragmentHolder extends androidx.lifecycle.ViewModel {
   public OrderPlayersDetailsFragment fragment;
   public OrderAdapter adapter;
   public List<OrderPlayersDetailsObject> players;
}
