/*
 * Holds paging and list state for a news list screen (current and total pages, loading and refresh
 * flags, the loaded items) plus repository and adapter references. It has no methods of its own,
 * so callers update every field directly.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.feed.adapter.MainNewsAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class NewsViewModel extends androidx.lifecycle.ViewModel {
    public boolean isLoadingMore = false;
    public int currentPage = 0, totalPages = 0;
    public boolean hasMore = false;
    public boolean isRefreshing;
    public boolean isFirstLoad;
    public String eventId;
    public String type;
    public List<NewsObject> newsList =
            new ArrayList<>();
    public news.fragment.ui.NewsViewModel repository;
    public boolean paginationInitialized;
    public MainNewsAdapter newsRepository;

    public NewsViewModel(news.fragment.ui.NewsViewModel repository) {
        this.repository = repository;
    }
}
