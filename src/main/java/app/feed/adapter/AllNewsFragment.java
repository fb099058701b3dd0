/*
 * Shows two horizontal lists, a trending news strip with a header card above it and a team list,
 * each covered by a shimmer placeholder until its data arrives. getData asks NewsListViewModel for
 * two LiveData streams and attaches TrendingLoadObserver and NewsLoadObserver to them. Those
 * observers call the static bindTrendingNews and bindNewsList, which create or refresh adapters
 * held in the view model, so the adapters outlive the fragment's views. The view model flags
 * isSaved and isRefreshing are set before each request and cleared by its observer, so that a new
 * request starts only after the pending one has answered. onViewCreated must run before getData
 * does any work, because getData and both binders use the views it looks up.
 */
package app.feed.adapter;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.content.LocaleManager;
import com.bumptech.glide.RequestBuilder;
import app.network.connectivity.Resource;
import app.ui.base.BaseFragment;
import app.viewmodel.NewsListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class AllNewsFragment extends BaseFragment {
    public static final String TAG = AllNewsFragment.class.getSimpleName();

    public LocaleManager repository;

    public RecyclerView trendingRecycler;
    public RecyclerView newsRecycler;
    public ShimmerFrameLayout trendingShimmer;
    public ShimmerFrameLayout newsShimmer;
    public ImageView headerImage;
    public FrameLayout trendingContainer;
    public CardView headerCard;
    public TextView trendingTitle;
    public TextView headerSubtitle;
    /**
     * Created once by createViewModel. It holds the two adapters and the two load flags, so these
     * are kept when the fragment's view is rebuilt.
     */
    public NewsListViewModel viewModel;
    public View contentLayout;
    public TextView enNewsNotAvailable;

    /**
     * Binds the trending news. A null list leaves the screen unchanged. The list is copied, so
     * taking out the header item does not change the list held by the caller.
     */
    public static void bindTrendingNews(AllNewsFragment fragment, List<NewsObject> news) {
        if (news == null) {
            return;
        }
        List<NewsObject> stories = new ArrayList(news);
        timber.log.Timber.d("setTrendingAdapter: " + stories.size());
        // With five or more items the first one becomes the header card and the rest fill the
        // strip: 7 items give 1 header and 6 cards. With 4 items the header container is hidden
        // and all 4 go to the strip.
        if (stories.size() >= 5) {
            NewsObject topNews = stories.remove(0);
            fragment.trendingContainer.setVisibility(View.VISIBLE);
            fragment.trendingTitle.setText(topNews.getPostTitle());
            try {
                // The header thumbnail is fetched as a bitmap with submit(), which has no view
                // target. ThumbnailListener receives the bitmap and hands it to ThumbnailUpdater,
                // which loads the full image into headerImage.
                RequestBuilder<Bitmap> request = Glide.with(fragment).asBitmap();
                request = request.load(topNews.getImageThumb());
                RequestBuilder thumbnailRequest = request.skipMemoryCache(false).centerCrop().dontAnimate();
                // replaces any previously set listeners with this one
                thumbnailRequest.listener(new ThumbnailListener(fragment, topNews));
                thumbnailRequest.submit();
            } catch (Exception e) {

            }
            // The header card opens the detail screen of the item that was taken out of the list.
            fragment.headerCard.setOnClickListener(new NewsClickListener(fragment, topNews));
        } else {
            fragment.trendingContainer.setVisibility(View.GONE);
        }
        NewsListViewModel vm = fragment.viewModel;
        // The adapter is stored in the view model's teamRepository, so it is built only once.
        // Later calls replace its list, and they replace its Glide manager too, because
        // Glide.with(fragment) is tied to the current fragment's lifecycle.
        if (vm.teamRepository == null) {
            vm.teamRepository = new NewsListAdapter(
                    fragment.getActivity(),
                    stories,
                    false,
                    Glide
                            .with(fragment));
            fragment.trendingRecycler.setAdapter(fragment.viewModel.teamRepository);
        } else {
            vm.teamRepository.glide = Glide.with(fragment);
            // A rebuilt view brings a new RecyclerView with no adapter, so the retained adapter is
            // attached to it again.
            if (fragment.trendingRecycler.getAdapter() != vm.teamRepository) fragment.trendingRecycler.setAdapter(vm.teamRepository);
            fragment.viewModel.teamRepository.newsList = stories;
            fragment.viewModel.teamRepository.notifyDataSetChanged();
        }
        // The first successful bind takes the shimmer out of its parent. On later calls
        // getParent() returns null, so removeView throws, and the empty catch absorbs that. The
        // recycler is still shown below.
        try {
            fragment.trendingShimmer.stopShimmer();
            fragment.trendingShimmer.setVisibility(View.GONE);
            ((ViewManager) fragment.trendingShimmer.getParent()).removeView(fragment.trendingShimmer);
        } catch (Exception e) {
        }
        fragment.trendingRecycler.setVisibility(View.VISIBLE);
        // Full opacity is set whatever alpha the recycler had before.
        fragment.trendingRecycler.setAlpha(1.0F);
    }

    /**
     * Works like bindTrendingNews for the team list, except that the list is used as given and not
     * copied, and every item goes to TeamAdapter. The adapter is created once in the view model's
     * newsRepository with the fragment's repository and preferences, and after that only its items
     * are replaced.
     */
    public static void bindNewsList(AllNewsFragment fragment, List<TeamObject> news) {
        if (news == null) {
            return;
        }
        List<TeamObject> stories = news;
        NewsListViewModel vm = fragment.viewModel;
        if (vm.newsRepository == null) {
            vm.newsRepository = new TeamAdapter(
                    fragment.getContext(),
                    fragment.getActivity(),
                    stories,
                    Glide
                            .with(fragment),
                    fragment.repository,
                    fragment.preferences
            );
            fragment.newsRecycler.setAdapter(fragment.viewModel.newsRepository);
        } else {
            vm.newsRepository.glide = Glide.with(fragment);
            if (fragment.newsRecycler.getAdapter() != vm.newsRepository) fragment.newsRecycler.setAdapter(vm.newsRepository);
            fragment.viewModel.newsRepository.items = stories;
            fragment.viewModel.newsRepository.notifyDataSetChanged();
        }
        try {
            fragment.newsShimmer.stopShimmer();
            fragment.newsShimmer.setVisibility(View.GONE);
            ((ViewManager) fragment.newsShimmer.getParent()).removeView(fragment.newsShimmer);
        } catch (Exception e) {
        }
        fragment.newsRecycler.setVisibility(View.VISIBLE);
        fragment.newsRecycler.setAlpha(1);
    }

    @Override
    public void refreshData() {
        // The useSnackBar flag is passed on as isForce, and it decides whether the shimmer
        // placeholders are shown again.
        getData(useSnackBar);
    }

    /**
     * Starts both loads. Without force the shimmer placeholders are made visible again over the
     * lists. With force they are only stopped, so the current lists stay on screen while the new
     * data loads.
     */
    public void getData(boolean isForce) {
        // thrown only to log the caller's stack trace
        try {
            throw new Exception();
        } catch (Exception e) {
            e.printStackTrace();
            timber.log.Timber.d("AllNewsFragment: getData");
            // Stops early if the fragment is detached or if onViewCreated has not yet looked up
            // the views, because every later step uses them.
            if (getContext() == null) return;
            if (trendingRecycler == null) return;
            if (!isForce) {
                try {
                    trendingShimmer.setVisibility(View.VISIBLE);
                } catch (Exception e2) {

                }
                try {
                    newsShimmer.setVisibility(View.VISIBLE);
                } catch (Exception e2) {

                }
            } else {
                try {
                    trendingShimmer.stopShimmer();
                    newsShimmer.stopShimmer();
                } catch (Exception e2) {

                }
            }
            NewsListViewModel vm;
            try {
                timber.log.Timber.d("AllNewsFragment: getData2");
                // The trending request starts only when isSaved is false. The flag is set before
                // observing, and TrendingLoadObserver clears it when the answer arrives.
                if (!viewModel.isSaved) {
                    try {
                        timber.log.Timber.d("AllNewsFragment: getTrendingNews");
                        NewsListViewModel trendingVm = viewModel;
                        trendingVm.isSaved = true;
                        LiveData<Resource<ResultModelBase<List<NewsObject>>>> liveData = trendingVm.getImportantNews2(1, getViewLifecycleOwner());
                        // Observed with the view lifecycle owner, so the observer is dropped when
                        // the view is destroyed. The observer also detaches itself after the first
                        // value.
                        liveData.observe(getViewLifecycleOwner(), new TrendingLoadObserver(this, liveData));
                    } catch (Exception e2) {

                    }
                }
                vm = viewModel;
                // If a team load is already pending, the call ends here, after the trending
                // request may already have started.
                if (vm.isRefreshing) return;
            } catch (Exception e2) {
                // A failure while reading the view model stops both shimmers and drops the team
                // load.
                e2.printStackTrace();
                timber.log.Timber.d("ERROROCCURNOWINNEWs: " + e2.getMessage());
                try {
                    trendingShimmer.stopShimmer();
                    newsShimmer.stopShimmer();
                } catch (Exception e3) {

                }
                return;
            }
            try {
                // Set before the request starts. NewsLoadObserver clears it, and until then later
                // getData calls stop at the isRefreshing check.
                vm.isRefreshing = true;
                LiveData<Resource<ResultModelBase<List<TeamObject>>>> liveData = vm.getTrendingTeams2(getViewLifecycleOwner());
                liveData.observe(getViewLifecycleOwner(), new NewsLoadObserver(this, liveData));
            } catch (Exception e2) {

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs on every return to the foreground, and EventBus rejects a second
            // registration of the same subscriber, so the fragment registers only when it is not
            // registered yet.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e2) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            // The shimmer animations restart on each resume. If the views have not been looked up,
            // the exception is absorbed.
            trendingShimmer.startShimmer();
            newsShimmer.startShimmer();
        } catch (Exception e2) {

        }
        try {
            timber.log.Timber.d("NewsActivity: onResume: " + viewModel.items.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens the detail screen through the host MainActivity. If the host is of another type, the
     * failed cast is absorbed by the inner catch.
     */
    public void openNewsDetails(final NewsObject news) {
        try {
            timber.log.Timber.d("THECURRENTLIKE: " + news.getLikeNum());
            timber.log.Timber.d("THECURRENTLIKE2: " + news.getDislikeNum());
            try {
                ((MainActivity) getActivity()).openNewsDetail(news, false, 0, false);
            } catch (Exception e2) {

            }
            ActivityOptionsCompat.makeCustomAnimation(getContext(), 2130772018, 2130772017).toBundle();
        } catch (Exception e) {
            timber.log.Timber.d("ERRORNOWININTENT: " + e.getMessage());
            // When the failure message mentions FLAG_ACTIVITY_NEW_TASK, the method calls itself
            // again with the same item.
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                openNewsDetails(news);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558507, container, false);
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Data is refreshed on resume only when useSnackBar is false.
        return !useSnackBar;
    }

    @Override
    public ViewModel createViewModel() {
        // Created lazily and cached in the field. The provider gives back the same instance for
        // this fragment, so every call uses the same adapters and flags.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(NewsListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;
        timber.log.Timber.d("AllNewsFragment: onViewCreated");
        try {
            // The nested flag is copied into the view model only when the arguments carry it. If
            // the arguments are null, the exception is absorbed and the flag keeps its old value.
            if (getArguments().containsKey("extra_dispaly_news_nested")) {
                viewModel.nested = getArguments().getBoolean("extra_dispaly_news_nested", false);
            }
        } catch (Exception e) {

        }
        trendingRecycler = view.findViewById(R.id.recycler2);
        newsRecycler = view.findViewById(R.id.recyclerNews);
        trendingShimmer = view.findViewById(R.id.container2);
        newsShimmer = view.findViewById(R.id.container);
        headerImage = view.findViewById(R.id.gv_image);
        trendingContainer = view.findViewById(R.id.trending_container);
        headerCard = view.findViewById(R.id.headerCard);
        overlayView = view.findViewById(R.id.view_overlay);
        trendingTitle = view.findViewById(R.id.title);
        headerSubtitle = view.findViewById(R.id.headerSubtitle);
        // Refers to the same view as trendingRecycler.
        contentLayout = view.findViewById(R.id.recycler2);
        enNewsNotAvailable = view.findViewById(R.id.latestEnNewsNotAvailable);

        timber.log.Timber.d("viewModel.displayOneTrending: " + viewModel.nested);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(newsShimmer);
            ((MainActivity) getActivity()).setupShimmer(trendingShimmer);
        }
        trendingRecycler.setNestedScrollingEnabled(false);
        newsRecycler.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(trendingRecycler, false);
        ViewCompat.setNestedScrollingEnabled(newsRecycler, false);
        // A fixed size lets RecyclerView skip its own relayout when the adapter contents change.
        // The cache of 20 keeps up to 20 off-screen items bound, so scrolling back to them does
        // not bind them again.
        trendingRecycler.setHasFixedSize(true);
        newsRecycler.setHasFixedSize(true);
        trendingRecycler.setItemViewCacheSize(20);
        newsRecycler.setItemViewCacheSize(20);
        trendingRecycler.setDrawingCacheEnabled(true);
        newsRecycler.setDrawingCacheEnabled(true);
        trendingRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        newsRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Each list gets its own LayoutManager, because one LayoutManager can be attached to only
        // one RecyclerView.
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        trendingRecycler.setLayoutManager(llm2);
        LinearLayoutManager llm3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        newsRecycler.setLayoutManager(llm3);

        try {
            // A news_id argument, passed as a string, opens that item's detail screen at once,
            // using a NewsObject built from the id alone. If the id is not a number, parseInt
            // throws and nothing is opened.
            if (getArguments().containsKey("news_id")) {
                int id = Integer.parseInt(getArguments().getString("news_id", "0"));
                try {
                    ((MainActivity) getActivity()).openNewsDetail(new NewsObject(id + ""), false, 0, false);
                } catch (Exception e2) {

                }
                ActivityOptionsCompat.makeCustomAnimation(getContext(), 2130772018, 2130772017).toBundle();
            }
        } catch (Exception e) {

        }
    }
}
