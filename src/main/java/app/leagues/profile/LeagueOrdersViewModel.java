/*
 * Holds four data collaborators handed in by the constructor, plus one LiveData slot for league
 * order detail results wrapped in a Resource. Nothing in this class loads data or posts to that
 * slot.
 */
package app.leagues.profile;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class LeagueOrdersViewModel {

    public FirebaseHelper remoteApi;
    public TeamRepository source;
    public AppPreferences prefs;
    public ApiRepository orderStore;

    /**
     * Created eagerly, so observers can attach before any value arrives. Each value wraps a
     * ResultModelBase whose items are OrderLeagueDetailsObject entries.
     */
    public MutableLiveData<Resource<ResultModelBase<List<OrderLeagueDetailsObject>>>>
            leagueOrdersResult = new MutableLiveData<>();

    /**
     * Stores each dependency as given, with no null checks, so a null argument only shows up when
     * some caller uses that field.
     */
    public LeagueOrdersViewModel(TeamRepository source,
                                 FirebaseHelper remoteApi,
                                 AppPreferences prefs,
                                 ApiRepository orderStore) {
        this.source     = source;
        this.remoteApi  = remoteApi;
        this.prefs      = prefs;
        this.orderStore = orderStore;
    }
}
