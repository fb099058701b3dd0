/*
 * Holds the state of one news list and fetches its items. getItemNews chooses between the general
 * news request and the per-item request based on type. The public fields keep the loaded list, the
 * adapter, paging counters and loading flags for the fragment between fetches.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import java.util.ArrayList;
import java.util.List;

import s.h_2;
import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.NewsByTypeCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.NewsCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.items.NewsListRepository;

public class NewsFragmentViewModel extends i0 {

    public NewsFragmentViewModel(NewsListRepository mRepository) {
        this.repository = mRepository;
    }


    public NewsListRepository repository;

    public boolean dataHasFetched = false, displayFragment, calledGetNews = false;

    public List<NewsObject> dataArray = new ArrayList<>();

    public String itemId, type;

    public NewsAdapter newsAdapter;

    public int retryCount = 0;

    public boolean isForeground = true;

    public boolean loadingInProgress = false;

    /**
     * When type equals news, itemId is ignored, getNews is called and the stored newsCall is
     * cancelled. Any other type sends itemId and type to getItemNews and cancels itemNewsCall
     * instead. The two kinds keep separate stored calls, so switching type leaves a pending call
     * of the other kind running. type must not be null, because equals is called on it. In both
     * branches the result goes into the holder created at the top, which is then passed to l and
     * returned.
     */
    public LiveData<s1<ResultModelList<List<NewsObject>>>> getItemNews(String itemId, String type,
                                                                int timeZone, int newsType, int offSetIndex,
                                                                n_2 lifecycleOwner) {
        NewsListRepository repository = this.repository;
        repository.newsData = new w<>();
        if (type.equals("news")) {
            ApiDataSource dataSource = repository.dataSource;
            w<s1<ResultModelList<List<NewsObject>>>> newsData = repository.newsData;
            h_2<ResultModelList<List<NewsObject>>> previousCall = dataSource.newsCall;
            if (previousCall != null) {
                previousCall.cancel();
            }
            (dataSource.newsCall = dataSource.apiService.getNews(dataSource.session.getToken(), 1, timeZone,
                    newsType, offSetIndex)).V(new NewsCallback(dataSource, newsData));
        } else {
            ApiDataSource dataSource = repository.dataSource;
            w<s1<ResultModelList<List<NewsObject>>>> newsData = repository.newsData;
            h_2<ResultModelList<List<NewsObject>>> previousCall = dataSource.itemNewsCall;
            if (previousCall != null) {
                previousCall.cancel();
            }
            (dataSource.itemNewsCall = dataSource.apiService.getItemNews(dataSource.session.getToken(), 1, itemId,
                    type, timeZone, newsType, offSetIndex)).V(new NewsByTypeCallback(dataSource, newsData));
        }
        repository.newsData.l(lifecycleOwner);
        return repository.newsData;
    }

    /**
     * Both counters start at 0, and nothing in this class changes them.
     */
    public int currentPage = 0, totalPages = 0;

    public boolean paginationHasSet = false;
}
