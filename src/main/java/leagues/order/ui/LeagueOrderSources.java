/*
 * Bundles an ApiRepository and AppPreferences with two LiveData slots for league list results, one
 * for the full list and one for a filtered list. The class only stores these and never posts a
 * value itself.
 */
package leagues.order.ui;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class LeagueOrderSources {
    public ApiRepository remote;
    public AppPreferences prefs;

    /**
     * Both slots share the same Resource-wrapped list type and are created eagerly, so observers
     * can attach before the first result.
     */
    public MutableLiveData<Resource<ResultModelBase<List<OrderLeagueObject>>>> leaguesLive =
            new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<OrderLeagueObject>>>> filteredLive =
            new MutableLiveData<>();

    public LeagueOrderSources(ApiRepository remote,
                              AppPreferences prefs) {
        this.remote = remote;
        this.prefs = prefs;
    }
}
