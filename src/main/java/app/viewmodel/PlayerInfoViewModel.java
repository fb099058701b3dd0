/*
 * Holds a player profile screen's tab fragments and current player, and loads player info over the
 * network. loadPlayerInfo puts a new MutableLiveData into the repository's resultsLiveData and
 * fires an asynchronous Retrofit getPlayerInfo call, whose BestTeamsResponseCallback fills that
 * live data. It then returns the live data for the caller to observe.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.network.connectivity.Resource;
import app.player.profile.callbacks.PlayerProfileViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

public class PlayerInfoViewModel extends androidx.lifecycle.ViewModel {
   public PlayerDetailsFragment playerDetailsFragment;
   public OrderPlayersDetailsObject currentPlayer;
   public String playerId;
   public boolean tabsBuilt = false;
   public int two = 2;
   public PlayerProfileOrderFragment playerOrderFragment;
   public MatchesFragment matchesFragment;
   public PlayerProfileViewModel repository;

   public PlayerInfoViewModel(PlayerProfileViewModel repository) {
      this.repository = repository;
   }

   public LiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> loadPlayerInfo(int id, androidx.lifecycle.LifecycleOwner owner) {
      PlayerProfileViewModel repository = this.repository;
      androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
      // Replacing the repository's field drops its link to an earlier call's live data, though
      // that call's callback can still post to it.
      repository.resultsLiveData = liveData;
      ApiRepository apiRepository = repository.playersRepo;
      timber.log.Timber.d(ApiRepository.TAG + "getPlayerInfo");
      // The request carries a freshly generated token, the literal 1 and the player id; enqueue
      // returns at once, and BestTeamsResponseCallback fills liveData later.
      apiRepository.retrofitService.createMainService().getPlayerInfo(apiRepository.tokenGeneration.generateToken(), 1, id).enqueue((retrofit2.Callback) new BestTeamsResponseCallback(apiRepository, liveData));
      repository.resultsLiveData.removeObservers(owner);
      return repository.resultsLiveData;
   }
}
