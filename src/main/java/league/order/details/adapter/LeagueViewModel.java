/*
 * Holds the API repository and preferences passed in, plus a MutableLiveData for the standings
 * result wrapped in a Resource. Nothing shown here posts a value to results.
 */
package league.order.details.adapter;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class LeagueViewModel {
    public ApiRepository repository;
    public AppPreferences dataSource;

    public MutableLiveData<Resource<ResultModelBase<List<OrderLeagueDetailsObject>>>> results = new MutableLiveData<>();


    public LeagueViewModel(ApiRepository apiRepository, AppPreferences appPreferences) {
        repository = apiRepository;
        dataSource = appPreferences;
    }


  }
