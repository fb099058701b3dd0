/*
 * Loads one page of a user's predictions and keeps the points list screen's paging state across
 * view recreation. getUserPredictions builds a fresh LiveData through the repository's provider
 * and stores it on the repository. It then queues the network call with a UserPredictionsCallback
 * holding that same LiveData, and returns it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.List;

import resource.Resource;

import app.client.mobile.android.football.main.core.api.ApiDataSource;
import app.client.mobile.android.football.main.core.api.UserPredictionsCallback;
import app.client.mobile.android.football.main.screens.points.users.UserPointsAdapter;
import app.client.mobile.android.football.main.screens.points.users.UsersPointsRepository;
import app.client.mobile.android.football.main.ui.list.paging.Pagination;

public class UsersPointsViewModel extends ViewModel {
    public UsersPointsRepository repository;

    public LiveData<Resource<ResultModelList<List<UserPointsObject>>>> getUserPredictions(int pageNumber, int uId, LifecycleOwner lCOwner) {
        UsersPointsRepository repository = this.repository;
        // Each call replaces repository.resultLiveData, so results for an earlier page reach only
        // the LiveData that earlier call returned; callers must observe the new instance.
        MutableLiveData resultLiveData = repository.resultLiveData = GeneratedOutlineSupport.L(repository.liveDataProvider);
        ApiDataSource apiDataSource = repository.apiDataSource;
        apiDataSource.apiService.getUserPredictions(apiDataSource.settings.getToken(), 1, pageNumber, uId)
                .enqueue(new UserPredictionsCallback(apiDataSource, resultLiveData));
        repository.resultLiveData.removeObservers(lCOwner);
        return repository.resultLiveData;
    }

    /**
     * The paging and list state below lives in the ViewModel so it outlasts view recreation;
     * dataArray starts empty, not null, and currentPage, totalPages and retryCount start at 0.
     */
    public UserPointsAdapter userPointAdapter;
    public Pagination pagination = null;
    public boolean loadingInProgress = false;
    public int currentPage = 0;
    public int totalPages = 0;
    public String username;
    public String userPoints;
    public int userId;
    public List<UserPointsObject> dataArray = new ArrayList<>();
    public boolean paginationHasSet = false;
    public int retryCount = 0;

    public UsersPointsViewModel(UsersPointsRepository repository) {
        this.repository = repository;
    }
}
