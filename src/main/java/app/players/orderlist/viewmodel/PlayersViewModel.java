/*
 * Holds the API repository, the preferences store and the live data for player results.
 * fetchPlayers replaces playersLiveData with a new object on each request and observes that one,
 * so the initial instance only serves until the first fetch.
 */
package app.players.orderlist.viewmodel;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class PlayersViewModel {
    public ApiRepository repository;
    public AppPreferences cacheRepository;
    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> playersLiveData = new MutableLiveData<>();

    public PlayersViewModel(ApiRepository repository, AppPreferences cacheRepository) {
        this.repository = repository;
        this.cacheRepository = cacheRepository;
    }
}
