package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.data.ImportantNewsCallback;
import app.data.TrendingTeamsCallback;
import app.feed.adapter.AllNewsFragment;
import app.feed.adapter.HomeViewModel;
import app.feed.adapter.NewsListAdapter;
import app.feature.news.list.TrendingTeamsAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

/**
 * Home news state. Trending teams and important news each keep at most one active request, stored
 * on the ApiRepository.
 */
public class NewsListViewModel extends x.s.x0 {
    public HomeViewModel repository;
    public TrendingTeamsAdapter newsRepository;
    public AllNewsFragment importantNewsRepository;
    public boolean isSaved = false;
    public boolean isRefreshing = false;
    public NewsListAdapter teamRepository;
    public List<NewsObject> importantNews =
            new ArrayList<>();
    public NewsParentFragment fragment;
    public boolean isAdShown;

    public NewsListViewModel(HomeViewModel repository) {
        this.repository = repository;
    }

    /**
     * Each call replaces vm.teamResults. Results of this request go only to the instance created
     * here.
     */
    public LiveData<Resource<ResultModelBase<List<TeamObject>>>> getTrendingTeams2(x.s.x_2 lifecycleOwner) {
        HomeViewModel vm = repository;
        x.s.i0_2 liveData = r.c.c.a.a.b0(vm.preferences);
        vm.teamResults = liveData;
        ApiRepository newsRepository = vm.newsRepo;
        n0.j call;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(newsRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getTrendingTeams"));
        // The previous trending-teams request is cancelled before a new one starts, so only the
        // latest stays active.
        call = newsRepository.teamsCall;
        if (call != null) {
            call.cancel();
        }

        call = newsRepository.retrofitService.getNewsApi().getTrendingTeams(newsRepository.tokenGeneration.getToken(), 1);
        // The call is stored before it is enqueued so the next call can cancel it. It stays null
        // if the API returns none.
        newsRepository.teamsCall = call;
        if (call != null) {
            call.x(new TrendingTeamsCallback(newsRepository, liveData));
        }

        vm.teamResults.l(lifecycleOwner);
        return vm.teamResults;
    }

    public LiveData<Resource<ResultModelBase<List<NewsObject>>>> getImportantNews2(int index, x.s.x_2 lifecycleOwner) {
        HomeViewModel vm = repository;
        x.s.i0_2 liveData = r.c.c.a.a.b0(vm.preferences);
        vm.newsResults = liveData;
        ApiRepository newsRepository = vm.newsRepo;
        n0.j call;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(newsRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getImportantNews"));

        // Same one-request rule as trending teams, tracked separately in newsCall, so the two
        // loads never cancel each other.
        call = newsRepository.newsCall;
        if (call != null) {
            call.cancel();
        }

        call = newsRepository.retrofitService.getNewsApi().getImportantNews(newsRepository.tokenGeneration.getToken(), 1, index, 1);
        newsRepository.newsCall = call;
        if (call != null) {
             call.x(new ImportantNewsCallback(newsRepository, liveData));
        }


        vm.newsResults.l(lifecycleOwner);
        return vm.newsResults;
    }

}
