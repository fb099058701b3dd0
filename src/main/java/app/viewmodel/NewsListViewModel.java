/*
 * Starts the trending-teams and important-news requests through the HomeViewModel's ApiRepository
 * and returns the LiveData their callbacks fill. Each method first cancels the previous call of
 * its kind, kept on the ApiRepository as teamsCall or newsCall, and then enqueues a new one. Both
 * methods create their LiveData with Layouts.newLiveData and store it on the HomeViewModel,
 * replacing the one from the previous call.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.NewsResponseCallback;
import app.util.Layouts;
import app.feed.adapter.AllNewsFragment;
import app.feed.adapter.HomeViewModel;
import app.feed.adapter.NewsListAdapter;
import app.feed.adapter.TeamAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public class NewsListViewModel extends androidx.lifecycle.ViewModel {
    public HomeViewModel repository;
    public TeamAdapter newsRepository;
    public AllNewsFragment headerFragment;
    public boolean isSaved = false;
    public boolean isRefreshing = false;
    public NewsListAdapter teamRepository;
    public List<NewsObject> items =
            new ArrayList<>();
    public NewsParentFragment newsFragment;
    public boolean nested;

    public NewsListViewModel(HomeViewModel repository) {
        this.repository = repository;
    }

    public LiveData<Resource<ResultModelBase<List<TeamObject>>>> getTrendingTeams2(LifecycleOwner lifecycleOwner) {
        HomeViewModel vm = repository;
        MutableLiveData liveData = Layouts.newLiveData(vm.teamRepo);
        vm.teamResults = liveData;
        ApiRepository newsRepository = vm.newsRepo;
        Call call;
        timber.log.Timber.d(Layouts.appendAll(Layouts.beginMessage(newsRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getTrendingTeams"));
        call = newsRepository.teamsCall;
        // A cancelled Retrofit call reports to its own callback's onFailure, so any result from
        // the old request goes to the earlier LiveData, not to this one.
        if (call != null) {
            call.cancel();
        }

        call = newsRepository.retrofitService.createNewsService().getTrendingTeams(newsRepository.tokenGeneration.generateToken(), 1);
        // The call is stored before it is enqueued, so the next call to this method can cancel it.
        newsRepository.teamsCall = call;
        if (call != null) {
            call.enqueue(new NewsResponseCallback(newsRepository, liveData));
        }

        vm.teamResults.removeObservers(lifecycleOwner);
        return vm.teamResults;
    }

    /**
     * Same flow as getTrendingTeams2, with newsCall as the cancellable slot and newsResults as the
     * stored LiveData.
     */
    public LiveData<Resource<ResultModelBase<List<NewsObject>>>> getImportantNews2(int index, LifecycleOwner lifecycleOwner) {
        HomeViewModel vm = repository;
        MutableLiveData liveData = Layouts.newLiveData(vm.teamRepo);
        vm.newsResults = liveData;
        ApiRepository newsRepository = vm.newsRepo;
        Call call;
        timber.log.Timber.d(Layouts.appendAll(Layouts.beginMessage(newsRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getImportantNews"));

        call = newsRepository.newsCall;
        if (call != null) {
            call.cancel();
        }

        // index is sent as the third argument. The literals 1 are sent unchanged on every call.
        call = newsRepository.retrofitService.createNewsService().getImportantNews(newsRepository.tokenGeneration.generateToken(), 1, index, 1);
        newsRepository.newsCall = call;
        if (call != null) {
             call.enqueue(new NewsResponseCallback(newsRepository, liveData));
        }


        vm.newsResults.removeObservers(lifecycleOwner);
        return vm.newsResults;
    }

}
