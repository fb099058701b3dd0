/*
 * Keeps paging and filter state for a players order list, with page starting at 1, isLoaded set to
 * true and an empty cache, and looks up players by id.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.players.orderlist.adapter.PlayersAdapter;
import app.ui.playerorder.PlayersOrderDataHolder;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class PlayersOrderFilterViewModel extends androidx.lifecycle.ViewModel {
   public int count;
   public int position;
   public String groupId;
   public String leagueId;
   public String teamId;
   public int page = 1;
   public boolean isLoaded = true;
   public List<OrderPlayersDetailsObject> cache = new ArrayList<>();
   public PlayersOrderDataHolder callback;
   public PlayersAdapter orderRepository;

   public PlayersOrderFilterViewModel(PlayersOrderDataHolder callback) {
      this.callback = callback;
   }

   /**
    * An unknown id gives a new empty list instead of null; a list that is found is returned
    * itself, not a copy.
    */
   public final List<OrderPlayersDetailsObject> getPlayersById(String id, HashMap<String, List<OrderPlayersDetailsObject>> playersById) {
      return playersById.containsKey(id) ? playersById.get(id) : new ArrayList<>();
   }
}
