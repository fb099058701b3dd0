/*
 * Holds one player's order details and a list of players for a player-order item, with the list
 * starting empty rather than null.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class PlayerOrderItemViewModel extends androidx.lifecycle.ViewModel {
   public List<OrderPlayersDetailsObject> players;
   public OrderPlayersDetailsObject playerDetails;

   public PlayerOrderItemViewModel() {
      this.players = new ArrayList<>();
   }
}
