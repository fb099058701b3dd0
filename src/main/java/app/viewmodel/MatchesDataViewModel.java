package app.viewmodel;

import app.players.orderlist.adapter.OrderPlayersStore;
import app.players.orderlist.viewmodel.OrderPlayersListFragment;
import app.ui.playerorder.PlayersOrderLoader;

/**
 * Holds a tag, a loader and a data source, all starting null.
 */
public class MatchesDataViewModel extends x.s.x0 {
   public String tag;
   public PlayersOrderLoader matchesLoader;
   public OrderPlayersListFragment dataSource;

   public MatchesDataViewModel(OrderPlayersStore store) {
   }
}
