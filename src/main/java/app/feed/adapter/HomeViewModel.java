/*
 * Holds two observable result streams, one for news lists and one for team lists, each wrapped in
 * Resource and ResultModelBase, along with the ApiRepository and AppPreferences objects the caller
 * passes in.
 */
package app.feed.adapter;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class HomeViewModel {
    /**
     * Nothing in this class posts a value, so every update to either stream comes from outside
     * code.
     */
    public MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> newsResults = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>> teamResults = new MutableLiveData<>();
    public ApiRepository newsRepo;
    public AppPreferences teamRepo;

    public HomeViewModel(ApiRepository newsRepo, AppPreferences teamRepo) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.newsRepo = newsRepo;
        this.teamRepo = teamRepo;
    }
}
