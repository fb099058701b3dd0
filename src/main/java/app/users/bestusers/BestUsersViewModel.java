/*
 * Plain holder for the best-users screen's two data sources and its LiveData of resource-wrapped
 * user lists. It loads nothing itself, so observers only see values that other code posts into
 * liveData.
 */
package app.users.bestusers;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject;

public class BestUsersViewModel {
    public ApiRepository userRepository;
    public AppPreferences pointsRepository;

    /**
     * Created up front so observers can attach before anything is posted; it starts with no value.
     */
    public MutableLiveData<Resource<ResultModelBase<List<UserObject>>>> liveData = new MutableLiveData<>();

    public BestUsersViewModel(ApiRepository userRepository, AppPreferences pointsRepository) {
        this.userRepository = userRepository;
        this.pointsRepository = pointsRepository;
    }
}
