/*
 * Holds the three data sources given to the constructor and three LiveData slots for commentators,
 * channels and stadiums. Each slot wraps a Resource around a ResultModelBase list.
 */
package app.matchinfo.listeners;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StadiumObject;

public class MatchInfoState {

    public TeamRepository helper;
    public AppPreferences dataSource;
    public ApiRepository settings;

    /**
     * Each MutableLiveData is created with no value, so observers receive nothing until a value is
     * set or posted.
     */
    public MutableLiveData<Resource<ResultModelBase<List<MatchCommanderObject>>>> commentatorsData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<ChannelObject>>>> channelsData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultModelBase<List<StadiumObject>>>> stadiumsData = new MutableLiveData<>();

    /**
     * The argument order differs from the field order: dataSource is AppPreferences, settings is
     * ApiRepository and helper is TeamRepository.
     */
    public MatchInfoState(AppPreferences dataSource, ApiRepository settings, TeamRepository helper) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.helper = helper;
    }
}
