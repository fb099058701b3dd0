/*
 * Shows a match's videos in a swipe-refresh list with a loading shimmer and an empty-state label,
 * reusing the inflated root view when the fragment's view is recreated. On the first creation,
 * onViewCreated posts MatchVideosSetupTask after 250 ms. On later creations it marks the initial
 * load done and calls setLoading if the shimmer is still visible. setLoading toggles the shimmer
 * and calls observeVideos, which asks VideoListViewModel for the videos of the parent's liveId,
 * handles a single emission and passes successful items to updateVideos. updateVideos adds an ad
 * placeholder, creates the VideoListAdapter once and keeps it in the view model, then settles the
 * empty view, refresh spinner and shimmer.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import app.network.connectivity.Resource;
import app.viewmodel.VideoListViewModel;
import app.matches.videos.MatchVideosSetupTask;
import app.matches.videos.VideoListAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

@SuppressLint("ValidFragment")
public class MatchVideosFragment extends BaseFragment {

    public static final String TAG = MatchVideosFragment.class.getSimpleName();

    /**
     * These views are used by setLoading and by the static updateVideos; setLoading does nothing
     * while recyclerView is still null.
     */
    public SwipeRefreshLayout       swipeRefresh;
    public RecyclerView             recyclerView;
    public TextView                 emptyView;
    public ShimmerFrameLayout shimmerLayout;

    public VideoListViewModel viewModel;
    /**
     * Cleared by onCreateView when it reuses rootView, so that onViewCreated skips the delayed
     * setup.
     */
    public boolean            isFirstCreate = true;
    /**
     * Inflated once and returned again on every later onCreateView.
     */
    public View rootView;
    @Override
    public void refreshData() {
        // hasVideos is true only for a non-empty list; a null list throws into the catch and
        // leaves it false. So when videos exist the shimmer is hidden, otherwise it is shown, and
        // in both cases the videos are observed again.
        boolean hasVideos = false;
        try {
            hasVideos = !viewModel.videos.isEmpty();
        } catch (Exception e) {
        }
        setLoading(hasVideos);
    }

    /**
     * Shows and starts the loading shimmer, or stops and removes it, then observes the match videos.
     *
     * @param hideShimmer Whether the shimmer should be stopped and removed instead of shown.
     */
    public void setLoading(boolean hideShimmer) {
        // Nothing happens while the fragment is detached or before recyclerView has been set.
        if (getActivity() == null || getContext() == null || recyclerView == null) return;
        try {
            if (!hideShimmer) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                // After the first hide, the shimmer has no parent, so a later hide still stops and
                // hides it but then throws on the null parent, and the catch absorbs that.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
            }
        } catch (Exception ignored) {}
        try {
            // Observation runs whether or not the shimmer step failed.
            observeVideos();
        } catch (Exception ignored) {}
    }

    /**************************************************** Videos related ************************************************************************/
    public static void updateVideos(MatchVideosFragment fragment, boolean setAdapter) {

        // Static, taking the fragment as an argument; it returns at once if that fragment is
        // detached.
        if (fragment.getActivity() == null) return;

        if (!fragment.viewModel.videos.isEmpty()) {
            try {
                // The placeholder is inserted into the view model's own list, with 5 as the second
                // argument, before the list reaches the adapter.
                fragment.adsHelper.insertAdPlaceholder(fragment.viewModel.videos, 5);
                // The adapter is built once and kept in the view model; later calls hand the
                // existing adapter a fresh Glide request manager and the current list instead.
                if (fragment.viewModel.videosRepository == null){
                    fragment.viewModel.videosRepository = new VideoListAdapter(
                            fragment.getContext(),
                            fragment.getActivity(),
                            fragment.getViewLifecycleOwner(),
                            fragment.adsHelper,
                            true,
                            fragment.viewModel.videos,
                            fragment.viewModel.pageSize,
                            (GlideRequests) Glide.with(fragment));
                    fragment.recyclerView.setAdapter(fragment.viewModel.videosRepository);
                } else {
                    fragment.viewModel.videosRepository.imageLoader = (GlideRequests) Glide.with(fragment);
                    fragment.viewModel.videosRepository.videos = fragment.viewModel.videos;
                    // When setAdapter is true, the stored adapter is rebound to the recycler view;
                    // when it is false, the adapter is only notified that its data changed.
                    if(setAdapter){
                        fragment.recyclerView.setAdapter(fragment.viewModel.videosRepository);
                    }else {
                        fragment.viewModel.videosRepository.notifyDataSetChanged();
                    }
                }
                fragment.recyclerView.setVisibility(View.VISIBLE);
                // Fades the list in over 300 ms.
                fragment.recyclerView.animate().alpha(1).setDuration(300);
            } catch (Exception e) {
                LogHub.info("ERRORISCATCHH12: "+e.getMessage());
                e.printStackTrace();
                try {
                    // On failure the stored adapter is still attached as a fallback; a null
                    // adapter leaves the list without one.
                    fragment.recyclerView.setAdapter(fragment.viewModel.videosRepository);
                } catch (Exception ignored) {
                }
            }
        }
        // The empty label shows only for an empty list delivered with setAdapter false, as
        // observeVideos does. For example, a success with zero items shows it, while an empty list
        // with setAdapter true hides it and calls setLoading(true), which hides the shimmer and
        // observes again.
        if (!setAdapter && fragment.viewModel.videos.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        if (setAdapter && fragment.viewModel.videos.isEmpty()) {
            fragment.setLoading(true);
        }
        // Whatever happened above, the refresh spinner and the shimmer are stopped and the shimmer
        // is removed. If it was already removed, getParent gives null and the catch ends this
        // step.
        try {
            fragment.swipeRefresh.setRefreshing(false);
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) fragment.shimmerLayout.getParent()).removeView(fragment.shimmerLayout);
        } catch (Exception ignored) {}
    }

    @SuppressWarnings("unchecked")
    public final void observeVideos() {
        try {
            // The parent fragment is cast to MatchProfileActivity to read liveId; any failure
            // here, including a failed cast, is only logged.
            LiveData videosLiveData = viewModel.getVideos2(((MatchProfileActivity)getParentFragment()).viewModel.liveId, getViewLifecycleOwner());
            videosLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<?>>() {
                @Override
                public void onChanged(Resource<?> response) {
                    try{
                        // Observers are removed on the first emission, so each call to
                        // observeVideos handles at most one response.
                        videosLiveData.removeObservers(getViewLifecycleOwner());
                    }catch (Exception ignored){}
                    if (response instanceof Resource.Success) {
                        try {
                            // The items of the successful ResultModelBase replace the list, and
                            // updateVideos then refreshes the adapter without rebinding it.
                            viewModel.videos = (List) ((ResultModelBase) ((Resource.Success) response).value).getItems();
                            updateVideos(MatchVideosFragment.this, false);
                        } catch (Exception e) {
                            LogHub.info("ERRORIS#@#@: "+e.getMessage());
                            try{
                                swipeRefresh.setRefreshing(false);
                                shimmerLayout.stopShimmer();
                            }catch (Exception ignored2){}

                        }
                    } else if (response instanceof Resource.Failure) {
                        try{
                            // On failure only the shimmer stops; the list and the refresh spinner
                            // are left as they were.
                            shimmerLayout.stopShimmer();
                        }catch (Exception ignored){}
                    }
                    // Every response, success or failure, is also passed to handleResponse.
                    handleResponse(response, false, null, getTag());
                }
            });
        } catch (Exception e) {
            LogHub.info("ERRRRRRRRRRRRRRRRRRRRRR32: "+e.getMessage());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The root view is kept across view recreation, and isFirstCreate records whether it
            // was just inflated.
            if(rootView == null){
                isFirstCreate = true;
                rootView  = inflater.inflate(R.layout.view_recycler_swipe_layout_shimmer, container, false);
            }else{
                isFirstCreate = false;
            }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() == null) return;
        try {
            // Missing arguments throw into the catch and leave the existing pageSize unchanged.
            if(getArguments().containsKey("extra_match_live_stu")){
                viewModel.pageSize = getArguments().getInt("extra_match_live_stu");
            }
        } catch (Exception exception) {

        }
        if(isFirstCreate){
            // The first setup is delayed 250 ms on the current thread's looper, and
            // MatchVideosSetupTask receives this fragment.
            new Handler().postDelayed(new MatchVideosSetupTask(this), 250);
        }else{
            // On a reused view, setup counts as done. setLoading(false) restarts the shimmer and
            // observation only if the shimmer is still visible, or if checking its visibility
            // throws.
            initialLoadDone = true;
            try {
                if(shimmerLayout.getVisibility() == View.VISIBLE)setLoading(false);
            } catch (Exception e) {
                setLoading(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the shimmer animation; an exception from a shimmer not yet set up is ignored.
            shimmerLayout.stopShimmer();
        } catch (Exception ignored) {}

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(VideoListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Never asks for a data update on resume.
        return false;
    }
}
