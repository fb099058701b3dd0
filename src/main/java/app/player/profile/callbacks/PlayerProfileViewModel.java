/*
 * Holds two data sources and the LiveData for the player-details result. The constructor only
 * stores the sources, and resultsLiveData starts empty with no value posted here. All fields are
 * public and can be replaced by callers.
 */
package app.player.profile.callbacks;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class PlayerProfileViewModel {
    public ApiRepository playersRepo;
    public AppPreferences teamsRepo;
    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> resultsLiveData = new MutableLiveData<>();

    public PlayerProfileViewModel(ApiRepository playersRepo, AppPreferences teamsRepo) {
        this.playersRepo = playersRepo;
        this.teamsRepo = teamsRepo;
    }
}
