package app.search.results;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import x.s.i0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

/**
 * Holds one i0_2 holder per result category, each wrapping a Resource of ResultModelBase lists,
 * plus the four sources passed in.
 */
public class SearchResultsViewModel{
    /**
     * playerDetails, playerStats and playerOrder share one element type. They differ only in which
     * holder a caller uses.
     */
    public i0_2<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> playerDetails = new i0_2<>();
    public i0_2<Resource<ResultModelBase<List<TeamObject>>>> teams = new i0_2<>();
    public i0_2<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> playerStats = new i0_2<>();
    public i0_2<Resource<ResultModelBase<List<LeagueRoomObject>>>> leagues = new i0_2<>();
    public i0_2<Resource<ResultModelBase<List<NewsObject>>>> news = new i0_2<>();
    public i0_2<Resource<ResultModelBase<List<VideoObject>>>> videos = new i0_2<>();

    public i0_2<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> playerOrder = new i0_2<>();


    public AppPreferences repository;
    public TeamRepository dataSource;
    public ApiRepository searchRepository;
    public FirebaseHelper apiService;

    /**
     * Holders are created with the object. The constructor only stores the given sources.
     */
    public SearchResultsViewModel(AppPreferences repository, TeamRepository dataSource, ApiRepository searchRepository, FirebaseHelper apiService) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.searchRepository = searchRepository;
        this.apiService = apiService;
    }
}
