/*
 * Groups the repositories the leagues screen uses with a LiveData slot for the league list result.
 * LeagueAdapter reaches it through the view model's repository field, using networkRepo for the
 * not-following DAO and its queries, and cacheRepo to save and remove hidden leagues.
 */
package league.adapter;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class LeagueDataHolder
{
    /**
     * Holds a Resource wrapping the league list result; it starts empty, so observers receive
     * nothing until a value is set.
     */
    public MutableLiveData<Resource<ResultModelBase<List<LeagueRoomObject>>>> leaguesLiveData = new MutableLiveData<>();
    public AppPreferences settingsRepo;
    public FirebaseHelper cacheRepo;
    public TeamRepository networkRepo;
    public ApiRepository leagueRepo;

    public LeagueDataHolder(ApiRepository apiRepo, TeamRepository teamRepo, FirebaseHelper fireRepo, AppPreferences apppreference) {
        this.leagueRepo = apiRepo;
        this.networkRepo = teamRepo;
        this.cacheRepo = fireRepo;
        this.settingsRepo = apppreference;
    }
}
