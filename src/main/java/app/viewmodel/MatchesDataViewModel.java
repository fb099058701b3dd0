package app.viewmodel;

import app.players.orderlist.adapter.OrderPlayersStore;
import app.players.orderlist.viewmodel.OrderPlayersListFragment;

/**
 * Holds a tag, a loader and a data source, all starting null.
 */
public class MatchesDataViewModel extends androidx.lifecycle.ViewModel {
   public String tag;
   public app.ui.playerorder.OrderPlayersListFragment matchesLoader;
   public OrderPlayersListFragment dataSource;

   public MatchesDataViewModel(OrderPlayersStore store) {
   }

   /**
    * Points both player lists at another league (dep), as the player-profile order tab does when
    * the shown fragment is reused.
    */
   public void setDep_id(int depId) {
      if (matchesLoader != null) matchesLoader.viewModel.teamId = "" + depId;
      if (dataSource != null) dataSource.state.playerName = "" + depId;
   }

   /**
    * Sets the player both lists highlight (the "team1" argument).
    */
   public void setPlayer_id(int playerId) {
      if (matchesLoader != null) matchesLoader.viewModel.count = playerId;
      if (dataSource != null) dataSource.state.pageCount = playerId;
   }
}
