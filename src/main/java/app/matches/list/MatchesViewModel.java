package app.matches.list;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;
import support.livedata.LiveDataHolder;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject;

/**
 * Holds the repositories and the data holders the matches screen observes. Every field is public
 * and set once in the constructor, and the constructor does no null checks.
 */
public class MatchesViewModel {
    public ApiRepository leagueRepository;
    public TeamRepository teamRepository;
    public AppPreferences matchRepository;
    public FirebaseHelper config;

    /**
     * Each holder is created when the field is declared, so observers can subscribe before any
     * load starts.
     */
    public LiveDataHolder<Resource<ResultModelBase<List<MatchObject>>>> matchesLiveData=new LiveDataHolder<>();
    public LiveDataHolder<Resource<ResultModelBase<List<LeagueProfileObject>>>> leaguesLiveData=new LiveDataHolder<>();
    public LiveDataHolder<Resource<ResultModelBase<List<TeamProfileObject>>>> teamsLiveData=new LiveDataHolder<>();
    /**
     * These two holders share one type but are separate streams; posting to one does not update
     * the other.
     */
    public LiveDataHolder<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> showMoreMatchesLiveData = new LiveDataHolder<>();
    public LiveDataHolder<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> moreMatchesLiveData = new LiveDataHolder<>();


    public MatchesViewModel(AppPreferences matchRepository, ApiRepository leagueRepository, TeamRepository teamRepository, FirebaseHelper config){
        new LiveDataHolder<>();
        this.matchRepository=matchRepository;
        this.leagueRepository=leagueRepository;
        this.teamRepository=teamRepository;
        this.config=config;
    }
}
