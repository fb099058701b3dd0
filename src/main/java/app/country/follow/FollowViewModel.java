/*
 * Holds the repository and preferences that follow-screen requests use, plus two LiveData holders:
 * one for the team-list result and one for the outcome of a favourite request. TeamAdapter
 * replaces favResult with a fresh instance before each request.
 */
package app.country.follow;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class FollowViewModel {
    public ApiRepository repository;
    public AppPreferences session;
    public MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>> teamsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> favResult = new MutableLiveData<>();

    public FollowViewModel(ApiRepository re, AppPreferences session) {
        this.repository = re;
        this.session = session;
    }
}
