/*
 * Holds the API repository, the preferences and a LiveData channel for match-list results. Match
 * data loaded through the repository can be published on that channel and watched by observers.
 */
package app.matchprofile.listeners;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class MatchDataHolder {

    public ApiRepository apiRepository;
    public AppPreferences preferences;
    /**
     * Created along with the object, so it is never null after construction. It starts with no
     * value until something posts a result.
     */
    public MutableLiveData<Resource<ResultModelBase<List<MatchObject>>>> matchInfoLiveData = new MutableLiveData<>();

    public MatchDataHolder(ApiRepository repository, AppPreferences dataSource) {
        this.apiRepository = repository;
        this.preferences = dataSource;
    }

}
