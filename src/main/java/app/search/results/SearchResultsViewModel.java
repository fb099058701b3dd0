/*
 * Holds the LiveData streams that search screens observe, along with the data sources meant to
 * fill them. Each stream is a MutableLiveData created empty when the object is built. It carries a
 * Resource that wraps a ResultModelBase around a list of players, teams, leagues, news or videos.
 * The constructor only stores its four collaborators in public fields. Posting values and
 * observing them both happen through those public fields.
 */
package app.search.results;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class SearchResultsViewModel{
    /**
     * Every stream is created along with the object, so an observer can attach before any value is
     * posted and never finds a null field.
     */
    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> playersLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>> mostTeamsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> mostPlayersLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<LeagueRoomObject>>>> mostDepsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> newsSearchData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<VideoObject>>>> videosSearchData = new MutableLiveData<>();

    public MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> teamLiveData = new MutableLiveData<>();


    public AppPreferences preferences;
    public TeamRepository dataSource;
    public ApiRepository apiRepository;
    public FirebaseHelper teamDataSource;

    /**
     * The parameter names differ from the fields they fill. repository goes to preferences,
     * searchRepository to apiRepository and apiService to teamDataSource, while dataSource keeps
     * its name.
     */
    public SearchResultsViewModel(AppPreferences repository, TeamRepository dataSource, ApiRepository searchRepository, FirebaseHelper apiService) {
        this.preferences = repository;
        this.dataSource = dataSource;
        this.apiRepository = searchRepository;
        this.teamDataSource = apiService;
    }
}
