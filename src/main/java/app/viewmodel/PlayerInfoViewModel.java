package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.ForwardingHandler4;
import app.network.connectivity.Resource;
import app.player.profile.callbacks.PlayerProfileViewModel;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

public class PlayerInfoViewModel extends x.s.x0 {
   public PlayerDetailsFragment playerDetailsFragment;
   public OrderPlayersDetailsObject currentPlayer;
   public String playerId;
   public boolean isLoading = false;
   public int pageSize = 2;
   public PlayerProfileOrderFragment playerOrderFragment;
   public MatchesFragment matchesFragment;
   public PlayerProfileViewModel repository;

   public PlayerInfoViewModel(PlayerProfileViewModel repository) {
      this.repository = repository;
   }

   /**
    * Each call makes a new live data and starts the request, and the response reaches that live
    * data through ForwardingHandler4.
    */
   public LiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> loadPlayerInfo(int id, x.s.x_2 owner) {
      PlayerProfileViewModel repository = this.repository;
      x.s.i0_2 liveData = Layouts.newLiveData(repository.teamsRepo);
      // Stored on the shared repository, so a later call replaces what other readers of
      // resultsLiveData see. The object already returned to an earlier caller stays the same.
      repository.resultsLiveData = liveData;
      ApiRepository apiRepository = repository.playersRepo;
      timber.log.Timber.d(Layouts.appendAll(Layouts.beginMessage(apiRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getPlayerInfo"));
      apiRepository.retrofitService.getApi().getPlayerInfo(apiRepository.tokenGeneration.getToken(), 1, id).x((n0.m) new ForwardingHandler4(apiRepository, liveData));
      repository.resultsLiveData.l(owner);
      return repository.resultsLiveData;
   }
}
