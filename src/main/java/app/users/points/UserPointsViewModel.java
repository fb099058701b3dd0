/*
 * Plain holder for the user-points screen's two data sources and its LiveData of resource-wrapped
 * points lists. It loads nothing itself, so observers only see values that other code posts into
 * liveData.
 */
package app.users.points;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserPointsObject;

public class UserPointsViewModel {
    public ApiRepository userRepository;
    public AppPreferences pointsRepository;

    /**
     * Created up front so observers can attach before anything is posted; it starts with no value.
     */
    public MutableLiveData<Resource<ResultModelBase<List<UserPointsObject>>>> liveData = new MutableLiveData<>();

    public UserPointsViewModel(ApiRepository userRepository, AppPreferences pointsRepository) {
        this.userRepository = userRepository;
        this.pointsRepository = pointsRepository;
    }
}
