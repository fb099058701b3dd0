/*
 * Base for paged news list fragments. It keeps its inflated root across view recreations, binds
 * views once, and loads pages through the view model's repository with Retrofit calls whose
 * results arrive in a LiveData. setLoadingState toggles the shimmer and calls requestNews.
 * requestNews resets paging for a fresh load, cancels the pending call of the same kind, and
 * enqueues a latest-news or item-news request chosen by viewModel.type. On success the page
 * replaces or extends viewModel.newsList and subclasses render it through addNewsItems.
 * setupPagination then attaches an EndlessPaginator once more than one page exists, with
 * NewsViewModel holding the shared paging state.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import app.log.b;

import retrofit2.Call;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.NewsResponseCallback;
import app.viewmodel.NewsViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;
import app.feed.adapter.MainNewsAdapter;
import app.content.LocaleManager;
import app.feed.paging.Paginator;
import app.feed.paging.footer.Delegate;
import app.feed.paging.footer.EndlessPaginator;
import app.feed.paging.footer.SpanSize;
import app.util.Layouts;
import news.fragment.ui.NewsLoadMoreListener;

@SuppressLint({"ValidFragment"})
public abstract class NewsParentFragment extends BaseFragment {
    public static final String TAG = NewsParentFragment.class.getSimpleName();
    public TextView newsNotAvailable;
    public TextView enNewsNotAvailable;
    public ShimmerFrameLayout shimmerLayout;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public NewsViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public CircularProgressBar moreLoadingProgress;
    public LocaleManager localeHelper;
    public RecyclerView newsList;
    public LinearLayout bannerContainer;
    // Set true by onViewCreated whether or not views were looked up anew.
    public boolean viewInitialized;
    // True when onCreateView inflated a new root, false when it returned the cached rootView;
    // onViewCreated looks views up only when true.
    public boolean freshView = true;
    // Assigned by setupPagination; stays null until a response reports more than one page.
    public EndlessPaginator endlessScroll = null;

    // Receives the full accumulated list with add false. scrollPos is -1 for a fresh load, or the
    // size of the page just appended when loading more.
    public abstract void addNewsItems(List<NewsObject> currentFixtures, boolean add, int scrollPos);

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Returns true only while the view model is refreshing and the initial load has not
        // finished.
        if (viewModel.isRefreshing) {
            return !initialLoadDone;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.a("THENEWSState:onCreate ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b.a("THENEWSState:onCreateView ");
        // The root view is cached on the fragment, so a recreated view reuses the same hierarchy
        // and the views already bound to it.
        if (rootView == null) {
            freshView = true;
            rootView = inflater.inflate(R.layout.fragment_list_news, container, false);
        } else {
            freshView = false;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            viewModel.getClass();
        } catch (Exception e) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            shimmerLayout.stopShimmer();
        } catch (Exception e) {

        }

    }

    @Override
    public void onStop() {
        try {
            viewModel.getClass();
        } catch (Exception e) {

        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        b.a("THENEWSState:onViewCreated ");
        if (getActivity() == null) {
            return;
        }
        try {
            // Arguments are copied into the view model. A null Bundle throws here and is caught,
            // leaving the earlier values.
            if (getArguments().containsKey("extra_event_id")) {
                viewModel.eventId = getArguments().getString("extra_event_id", "");
            }
            if (getArguments().containsKey("extra_type")) {
                viewModel.type = getArguments().getString("extra_type", "");
            }
            if (getArguments().containsKey("displayFragment")) {
                NewsViewModel h2 = viewModel;
                getArguments().getBoolean("displayFragment");
                h2.getClass();
            }
        } catch (Exception e) {

        }

        // Views are looked up only when the root view was inflated anew
        if (freshView) {

            newsList = (RecyclerView) view.findViewById(2131362897);
            shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.loading_spinner);

            newsNotAvailable = (TextView) view.findViewById(R.id.latestNewsNotAvailable);

            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.normal_refresh);
            enNewsNotAvailable = (TextView) view.findViewById(R.id.latestEnNewsNotAvailable);
            bannerContainer = (LinearLayout) view.findViewById(R.id.bannerContainer);
            moreLoadingProgress = view.findViewById(R.id.moreLoadingProgress);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
            }

            // Vertical, non-reversed. setupPagination throws if no layout manager is set, and
            // setLoadingState casts it to LinearLayoutManager.
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            newsList.setLayoutManager(layoutManager);
            swipeRefresh.setColorSchemeResources(new int[]{R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent});


            viewInitialized = true;
        } else {
            viewInitialized = true;
        }
    }

    @Override
    public void refreshData() {
        // Reloads with initialLoadDone as isActive, so the shimmer shows only before the first
        // load completes. isLoadingMore is passed as isRefresh.
        setLoadingState(initialLoadDone, viewModel.isLoadingMore);
    }

    public void showResults(boolean isRefresh, List<NewsObject> currentFixtures) {
        moreLoadingProgress.setVisibility(View.GONE);
        newsNotAvailable.setVisibility(View.GONE);
        // An empty non-refresh result shows the "not available" text. An empty refresh result
        // calls setLoadingState(false, false), which shows the shimmer and restarts from page 0.
        if (!isRefresh && currentFixtures.isEmpty()) {
            newsNotAvailable.setVisibility(View.VISIBLE);
        }
        if (isRefresh && currentFixtures.isEmpty()) {
            setLoadingState(false, false);
        }
        swipeRefresh.setRefreshing(false);
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception e2) {

        }


        Layouts.animateAlpha(newsList, 1.0F, 300L);

    }

    @Override
    public ViewModel createViewModel() {

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(NewsViewModel.class);
        }

        return viewModel;
    }

    public void setLoadingState(boolean isActive, boolean isRefresh) {
        // Returns without any request while detached or before the list view is bound.
        if (getContext() == null) {
            return;
        }
        if (newsList == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        b.a("THENEWSState:getData ");
        b.a("getDataNewsNow: " + viewModel.currentPage);
        b.a("getDataNewsNow: " + (((LinearLayoutManager) newsList.getLayoutManager()).findFirstVisibleItemPosition()));

        // Nothing to reload once pages are loaded and the list is scrolled
        if (viewModel.currentPage > 0) {
            // For example, currentPage 2 with first visible item 5 returns here. currentPage 0
            // always continues, and so does an empty list, where the position is -1.
            if (((LinearLayoutManager) newsList.getLayoutManager()).findFirstVisibleItemPosition() > 0) {

                return;
            }
        }


        try {
            // isActive false shows and starts the shimmer; true hides and stops it.
            if (!isActive) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
            }
        } catch (Exception ignored) {
        }

        requestNews(isRefresh);


    }

    public final void requestNews(final boolean isRefresh) {
        // isLoadingMore is true while a next-page request is pending and is cleared by a
        // successful response.
        viewModel.isLoadingMore = isRefresh;
        b.a("TYPENEWSIS: " + viewModel.type);
        b.a("TYPENEWSIS2: " + viewModel.eventId);
        if (getActivity() == null) {
            return;
        }

        // A fresh load resets paging, so it is always primary. Fresh load: totalPages 0, isPrimary
        // true, flag 1 sent. An append with totalPages 5 has isPrimary false and sends 0.
        if (!isRefresh) {
            viewModel.totalPages = 0;
            viewModel.currentPage = 0;
        }
        // The page count is only taken from the first response of a list
        final boolean isPrimary = viewModel.totalPages == 0;
        String eventId = viewModel.eventId + "";
        String type = viewModel.type;
        int pageCount = viewModel.currentPage;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        news.fragment.ui.NewsViewModel useCase = viewModel.repository;
        useCase.localSource.getClass();
        // resultLiveData is replaced before each request. The callback below writes into this
        // request's LiveData, and the observer watches that same object.
        useCase.resultLiveData = Layouts.newLiveData(useCase.localSource);
        // Type "news" uses getLatestNews. Any other type uses getItemNews, which also sends
        // eventId and type.
        if (type.equals("news")) {
            news.fragment.ui.NewsViewModel repository = useCase;
            MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> mutableLiveData = useCase.resultLiveData;
            b.a(Layouts.appendAll(Layouts.beginMessage(repository, mutableLiveData, "mutableLiveData"), ApiRepository.TAG, "getLatestNews"));
            Call<ResultModelBase<List<NewsObject>>> refNews = repository.latestNewsCall;
            if (refNews != null) {
                // The previous call of this kind, still stored on the repository, is cancelled
                // before being replaced.
                refNews.cancel();
            }
            Call<ResultModelBase<List<NewsObject>>> listNews = repository.remoteSource.retrofitService.createNewsService().getLatestNews(repository.remoteSource.tokenGeneration.generateToken(), 1, 1, pageCount, isPrimary ? 1 : 0, 1);
            repository.latestNewsCall = listNews;
            if (listNews != null) {
                listNews.enqueue(new NewsResponseCallback(repository.remoteSource, mutableLiveData));
            }
        } else {
            news.fragment.ui.NewsViewModel repository = useCase;
            MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> mutableLiveData = useCase.resultLiveData;
            b.a(Layouts.appendAll(Layouts.beginMessage(repository, mutableLiveData, "mutableLiveData"), ApiRepository.TAG, "getItemNews"));
            Call<ResultModelBase<List<NewsObject>>> refNews = repository.itemNewsCall;
            if (refNews != null) {
                refNews.cancel();
            }
            Call listNews = repository.remoteSource.retrofitService.createNewsService().getItemNews(repository.remoteSource.tokenGeneration.generateToken(), 1, eventId, type, 1, pageCount, isPrimary ? 1 : 0, 1);
            repository.itemNewsCall = listNews;
            if (listNews != null) {
                listNews.enqueue(new NewsResponseCallback(repository.remoteSource, mutableLiveData));
            }
        }
        // Observers this view lifecycle already has on the new LiveData are cleared before one is
        // added.
        useCase.resultLiveData.removeObservers(viewLifecycleOwner);
        final LiveData<Resource<ResultModelBase<List<NewsObject>>>> liveData = useCase.resultLiveData;
        liveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultModelBase<List<NewsObject>>>>() {
            @Override
            public void onChanged(Resource<ResultModelBase<List<NewsObject>>> result) {
                // Each request is observed for a single response only
                try {
                    liveData.removeObservers(getViewLifecycleOwner());
                } catch (Exception ex) {

                }

                try {
                    if (getActivity() == null) {
                        return;
                    }
                    swipeRefresh.setRefreshing(false);
                    int lastItem = -1;
                    if (result instanceof Resource.Success) {

                        viewModel.isLoadingMore = false;

                        // An append adds the page to the list and records its size as lastItem; a
                        // page of 10 items passes scrollPos 10. A fresh load replaces the list and
                        // keeps -1.
                        if (isRefresh) {
                            lastItem = ((ResultModelBase<List<NewsObject>>) ((Resource.Success) result).value).getItems().size();
                            viewModel.newsList.addAll(((ResultModelBase<List<NewsObject>>) ((Resource.Success) result).value).getItems());
                        } else {
                            viewModel.newsList = ((ResultModelBase<List<NewsObject>>) ((Resource.Success) result).value).getItems();
                        }
                        // totalPages is taken only from the first page's response and is kept for
                        // later appends.
                        if (isPrimary) {
                            viewModel.totalPages = ((ResultModelBase) ((Resource.Success) result).value).getPages_count();
                        }
                        b.a("THE CURRENT PAGE: " + viewModel.currentPage);
                        b.a("THE TOTAL PAGES: " + viewModel.totalPages);
                        try {
                            // The English-news notice is hidden when the locale is Arabic or the
                            // response says English news is enabled. For type "news" the notice is
                            // in the parent NewsActivity's header fragment; otherwise it is in
                            // this fragment's own view.
                            if (localeHelper.isArabic() || ((ResultModelBase) ((Resource.Success) result).value).isIs_en_news_enabled()) {
                                if (viewModel.type.equals("news")) {
                                    ((NewsActivity) getParentFragment()).viewModel.headerFragment.enNewsNotAvailable.setVisibility(View.GONE);
                                } else {
                                    enNewsNotAvailable.setVisibility(View.GONE);
                                }
                            } else {
                                if (viewModel.type.equals("news")) {
                                    ((NewsActivity) getParentFragment()).viewModel.headerFragment.enNewsNotAvailable.setVisibility(View.VISIBLE);
                                } else {
                                    enNewsNotAvailable.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        try {

                            b.a("THENEWSState:onResponse: " + viewModel.newsList.size());
                            addNewsItems(viewModel.newsList, false, lastItem);
                            // Endless scrolling is attached only for a non-empty list with
                            // totalPages above 1. With totalPages 1, no paginator is created.
                            if (viewModel.newsList.size() > 0) {
                                if (viewModel.totalPages > 1) {
                                    setupPagination(NewsParentFragment.this);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while rendering or setting up pagination lands here,
                            // including the IllegalStateException from setupPagination. It then
                            // shows "not available" and removes the shimmer.
                            b.a("ERRORNEWS: " + e.getMessage());
                            try {
                                newsNotAvailable.setVisibility(View.VISIBLE);
                            } catch (Exception ex2) {
                                b.a("ERRORNEWS: " + e.getMessage());
                            }
                            try {
                                shimmerLayout.stopShimmer();
                                shimmerLayout.setVisibility(View.GONE);
                                ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        // A non-success result only stops the shimmer here.
                        try {
                            shimmerLayout.stopShimmer();
                        } catch (Exception ignored) {
                        }
                    }
                    // handleResponse from BaseFragment receives every result, success or not.
                    handleResponse(result, false, null, getTag());
                } catch (Exception ignored) {
                }
            }
        });
    }

    // Attaches endless scrolling to the list the first time more than one page exists
    public static void setupPagination(final NewsParentFragment fragment) {
        // isLoadingMore is cleared on every call, even when a paginator already exists.
        fragment.viewModel.isLoadingMore = false;
        // A paginator is built when the view model is not marked initialized or this fragment has
        // none. A new fragment instance sharing a view model that has paginationInitialized true
        // still gets one.
        if (!fragment.viewModel.paginationInitialized || fragment.endlessScroll == null) {
            fragment.viewModel.paginationInitialized = true;
            NewsLoadMoreListener fetchNewsPage = new NewsLoadMoreListener(fragment);
            RecyclerView list = fragment.newsList;
            // addNewsItems must have set an adapter before this runs, or the IllegalStateException
            // aborts setup.
            if (list.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (list.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }
            Delegate creator = Delegate.DEFAULT;

            SpanSize layoutManager = new SpanSize(list.getLayoutManager());
            // Scrolling near the end triggers NewsLoadMoreListener, which holds this fragment.
            fragment.endlessScroll = new EndlessPaginator(list, fetchNewsPage, 2, false, creator, layoutManager);
        }
    }

    public void removeNullItems() {
        // Does nothing on an empty list. List.remove(Object) removes only the first null entry.
        if (!viewModel.newsList.isEmpty()) {
            b.a("THESIZEISNOWHere1: " + viewModel.newsList.size());
            viewModel.newsList.remove(null);
            try {
                MainNewsAdapter f1 = viewModel.newsRepository;
                // The adapter's loading item is turned off and the whole list is redrawn with
                // notifyDataSetChanged.
                f1.showLoadingItem = false;
                f1.notifyDataSetChanged();
                b.a("THESIZEISNOWHere2: " + viewModel.newsList.size());
            } catch (Exception e) {
                b.a("ERRORISCATCHH: " + e.getMessage());
                e.printStackTrace();
            }

        }
    }

}
