/*
 * Holds the fetch inputs for the player list: two repositories and the LiveData that
 * fetchOrderPlayers fills. loadPlayers replaces results with a new instance before each fetch, so
 * this initial instance is never the one a fetch uses.
 */
package app.ui.playerorder;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class PlayersOrderDataHolder {
    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> results = new MutableLiveData<>();
    public ApiRepository primaryRepo;
    public AppPreferences secondaryRepo;

    public PlayersOrderDataHolder(ApiRepository primaryRepo, AppPreferences secondaryRepo) {
        this.primaryRepo = primaryRepo;
        this.secondaryRepo = secondaryRepo;
    }
}
