package app.matchprofile.listeners;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import x.s.i0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * Bundles the repository, preferences and a match-list live data that is created eagerly, so it is
 * non-null right after construction.
 */
public class MatchDataHolder {

    public ApiRepository repository;
    public AppPreferences dataSource;
    public i0_2<Resource<ResultModelBase<List<MatchObject>>>> matchesLiveData = new i0_2<>();

    public MatchDataHolder(ApiRepository repository, AppPreferences dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

}
