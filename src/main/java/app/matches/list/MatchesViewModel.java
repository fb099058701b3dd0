/*
 * Holds the data sources for the matches screens and the LiveData streams that results are
 * published on. The constructor stores a preferences object, an API repository, a team repository
 * and a Firebase helper. Each stream wraps its payload in a Resource, so one observer can get the
 * loading, success and failure states. This code does not post to the streams or read them.
 */
package app.matches.list;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;
import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject;

/**
 * A plain class, not an androidx ViewModel subclass, so its lifetime depends on whoever holds the
 * instance.
 */
public class MatchesViewModel {
    public ApiRepository apiRepository;
    public TeamRepository teamRepository;
    /**
     * Despite the field's name, its type is AppPreferences, and it is filled from the
     * constructor's first argument.
     */
    public AppPreferences matchRepository;
    public FirebaseHelper remoteConfig;

    /**
     * Every stream is created when it is declared, so each field is non-null from construction on,
     * but it holds no value until one is set.
     */
    public MutableLiveData<Resource<ResultModelBase<List<MatchObject>>>> matchesLiveData=new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<LeagueProfileObject>>>> leaguesLiveData=new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<TeamProfileObject>>>> teamInfoLiveData=new MutableLiveData<>();
    /**
     * These four streams share one type, a show-more result over a list of matches, so their names
     * are the only thing that tells them apart.
     */
    public MutableLiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> showMoreMatchesLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> moreMatchesLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> recentMatchesLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> playerMatchesLiveData = new MutableLiveData<>();


    /**
     * The second parameter, named leagueRepository, is stored in apiRepository.
     */
    public MatchesViewModel(AppPreferences matchRepository, ApiRepository leagueRepository, TeamRepository teamRepository, FirebaseHelper config){
        new MutableLiveData<>();
        this.matchRepository=matchRepository;
        this.apiRepository=leagueRepository;
        this.teamRepository=teamRepository;
        this.remoteConfig=config;
    }
}
