/*
 * Supplies the main news screen with important news and trending teams. Each is fetched through
 * the repository's data source into a fresh holder stored on the repository. Both request methods
 * cancel the data source's stored call of the same kind before starting a new one, and save the
 * new call there so the next request can cancel it. The adapters, the loaded news list, paging
 * counters and loading flags are public fields that the screen sets and reads.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import java.util.ArrayList;
import java.util.List;

import s.h_2;
import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ImportantNewsCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.TrendingTeamsCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsFragmentRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsTeamsAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.all.NewsTrendingAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public class NewsViewModel extends i0 {


    public NewsViewModel(NewsRepository mRepository) {
        this.repository = mRepository;

    }

    public NewsRepository repository;

    public boolean dataHasFetched = false, loadedTrendingNews = false, loadedTeams = false,
            loadingInProgress = false,displayOneTrending;

    public NewsAdapter newsAdapter;

    public NewsTeamsAdapter newsTeamsAdapter;
    public NewsTrendingAdapter newsTrendingAdapter;

    public h_2<ResultModelList<List<TeamObject>>> teamCall;

    /**
     * Sends the session token, the constant 1 and importantNewsType. The call is stored in
     * importantNewsCall before V runs, so a later call of this method can cancel it.
     */
    public LiveData<s1<ResultModelList<List<NewsObject>>>> getImportantNews(int importantNewsType, n_2 lifecycleOwner) {
        NewsRepository repository = this.repository;
        w<s1<ResultModelList<List<NewsObject>>>> importantNewsData = repository.importantNewsData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelList<List<NewsObject>>> previousCall = dataSource.importantNewsCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.importantNewsCall = dataSource.apiService.getImportantNews(dataSource.session.getToken(), 1,
                importantNewsType)).V(new ImportantNewsCallback(dataSource, importantNewsData));
        repository.importantNewsData.l(lifecycleOwner);
        return repository.importantNewsData;
    }

    public NewsFragmentRepository allNewsFragment;

    /**
     * Cancels any stored trendingTeamsCall and sends only the session token and the constant 1.
     * ImportantNews and trending teams use separate holders and stored calls, so either can be in
     * flight while the other runs.
     */
    public LiveData<s1<ResultModelList<List<TeamObject>>>> getTrendingTeams(final n_2 lifecycleOwner) {
        NewsRepository repository = this.repository;
        w<s1<ResultModelList<List<TeamObject>>>> trendingTeamsData = repository.trendingTeamsData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        h_2<ResultModelList<List<TeamObject>>> previousCall = dataSource.trendingTeamsCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        (dataSource.trendingTeamsCall = dataSource.apiService.getTrendingTeams(dataSource.session.getToken(), 1))
                .V(new TrendingTeamsCallback(dataSource, trendingTeamsData));
        repository.trendingTeamsData.l(lifecycleOwner);
        return repository.trendingTeamsData;
    }


    public List<NewsObject> dataArray = new ArrayList<>();

    /**
     * Both counters start at 0, and nothing in this class changes them.
     */
    public int currentPage = 0, totalPages = 0;

    public boolean paginationHasSet = false;
    public NewsParentFragment newsParentFragment;
    /**
     * Not created here; it stays null until outside code assigns a Handler.
     */
    public Handler retryHandler;
}
