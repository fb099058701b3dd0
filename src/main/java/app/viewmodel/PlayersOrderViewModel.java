/*
 * Holds the state of a paged players order list: position, page count, an isFirstPage flag that
 * starts true, the selected player's name, number and image, and the loaded players, which start
 * as an empty list. playersRepository is supplied at construction.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.players.orderlist.adapter.PlayersAdapter;
import app.players.orderlist.viewmodel.PlayersViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class PlayersOrderViewModel extends androidx.lifecycle.ViewModel {
   public int position;
   public int pageCount;
   public boolean isFirstPage = true;
   public String playerName;
   public String playerNumber;
   public String playerImage;
   public List<OrderPlayersDetailsObject> players = new ArrayList<>();
   public PlayersAdapter playerFilter;
   public PlayersViewModel playersRepository;

   public PlayersOrderViewModel(PlayersViewModel playersRepository) {
      this.playersRepository = playersRepository;
   }
}
