package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.feed.adapter.MainNewsAdapter;
import app.feature.news.list.paging.NewsFeedRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

/**
 * Paging state for the news feed. newsList starts empty rather than null. pageIndex and lastPage
 * both start at zero.
 */
public class NewsViewModel extends x.s.x0 {
    public boolean isLoadingMore = false;
    public int pageIndex = 0, lastPage = 0;
    public boolean hasMore = false;
    public boolean isRefreshing;
    public boolean isFirstLoad;
    public String category;
    public String query;
    public List<NewsObject> newsList =
            new ArrayList<>();
    public NewsFeedRepository repository;
    public MainNewsAdapter newsRepository;

    public NewsViewModel(NewsFeedRepository repository) {
        this.repository = repository;
    }
}
