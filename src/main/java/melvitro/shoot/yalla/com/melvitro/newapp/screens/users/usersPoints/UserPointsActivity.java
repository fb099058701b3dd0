/*
 * Shows one user's name and points total above a paged list fetched with getUserPredictions. The
 * arguments extra_user_id, extra_user_name and extra_user_points are copied into the
 * PointsViewModel fields pageIndex, token and userId. Those fields then feed the request and the
 * two header text views. refreshData calls loadPoints, which sends the request and watches a fresh
 * LiveData. On success loadPoints replaces or appends viewModel.points, records the page count in
 * currentCount and pushes the list through updateAdapter. When there is more than one page,
 * setupLoadMore attaches an EndlessPaginator once; its callback increments totalCount and calls
 * loadPoints(true) until totalCount reaches currentCount minus one.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.network.connectivity.Resource;
import app.viewmodel.PointsViewModel;
import app.users.points.UserPointsAdapter;
import app.users.points.UserPointsClickListener;
import app.users.points.UserPointsViewModel;
import app.feed.loader.LoaderDelegate;
import app.feed.paging.Paginator;
import app.feed.paging.footer.EndlessPaginator;
import app.feed.paging.footer.FooterAdapter;
import app.feed.paging.footer.SpanSize;

import com.bumptech.glide.Glide;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Collection;
import java.util.List;

import app.log.LogHub;

import retrofit2.Call;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class UserPointsActivity extends BaseFragment {

    public CircularProgressBar progressBar;

    public RecyclerView recyclerView;

    public TextView nameView, pointsView;
    public static final String TAG = UserPointsActivity.class.getSimpleName();

    public FrameLayout refreshButton;

    /**
     * Holds all the screen state that outlives the view: the request parameters, the loaded points
     * list, the adapter (pointsRepository), the paginator (pointsFilter), and the hasMore,
     * hasError and isLoading flags.
     */
    public PointsViewModel viewModel;

    public LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_points, container, false);
    }

    /**
     * Ignores a null list. The first call creates the adapter and stores it in the view model;
     * later calls reuse that adapter and only swap its list.
     */
    public static void updateAdapter(UserPointsActivity activity, List arrayList) {

        if (arrayList != null) {

            PointsViewModel model = activity.viewModel;
            UserPointsAdapter adapter = model.pointsRepository;
            if (adapter == null) {
                // The adapter loads images through a Glide request manager tied to this fragment.
                model.pointsRepository = new UserPointsAdapter(activity.getContext(), arrayList, (GlideRequests) Glide.with(activity));

                activity.recyclerView.setAdapter(activity.viewModel.pointsRepository);
            } else {
                // The paginator wraps the adapter in a FooterAdapter, so the wrapped one is compared.
                RecyclerView.Adapter shown = activity.recyclerView.getAdapter();
                if (shown instanceof FooterAdapter) shown = ((FooterAdapter) shown).innerAdapter;
                // A different adapter on screen means the recycler was recreated while the view
                // model kept the old adapter. The adapter is reinstalled, and clearing hasMore
                // lets setupLoadMore attach a paginator to the new recycler.
                if (shown != adapter) {
                    activity.recyclerView.setAdapter(adapter);
                    model.hasMore = false;
                }
                // Because the stored adapter can outlive a fragment instance, its image loader is
                // rebound to the current fragment.
                adapter.imageLoader = (GlideRequests) Glide.with(activity);
                UserPointsAdapter current = activity.viewModel.pointsRepository;
                // The list is swapped by reference and every row is rebound.
                current.points = arrayList;
                current.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) return;
        // The try also covers getArguments() returning null. In that case the view model fields
        // keep whatever values they already had.
        try {
            if (getArguments().containsKey("extra_user_id")) {
                // The int found under extra_user_id is stored as pageIndex and later sent as the
                // request's third argument.
                viewModel.pageIndex = getArguments().getInt("extra_user_id", 0);
            }

            if (getArguments().containsKey("extra_user_name")) {
                // The token is shown in nameView and userId in pointsView, as set below.
                viewModel.token = getArguments().getString("extra_user_name", "");
            }
            if (getArguments().containsKey("extra_user_points")) {
                viewModel.userId = getArguments().getString("extra_user_points", "");
            }
        } catch (Exception e) {

        }

        RelativeLayout header = view.findViewById(R.id.header_sliding);
        this.refreshButton = view.findViewById(R.id.refresh_button);
        this.pointsView = view.findViewById(R.id.tv_points);
        this.nameView = view.findViewById(R.id.tv_user_name);
        this.recyclerView = view.findViewById(R.id.rv_favorites);
        this.progressBar = view.findViewById(R.id.fav_progress);
        this.overlayView = view.findViewById(R.id.no_connection_overlay);
        try {
            adContainer = view.findViewById(R.id.home_adView);
        } catch (Exception e) {

        }


        this.layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.nameView.setText(viewModel.token);
        this.pointsView.setText(viewModel.userId);

        this.refreshButton.setOnClickListener(new UserPointsClickListener(this));

        // Runs after all view fields and listeners are set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(PointsViewModel.class);
        }

        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        return !useSnackBar;
    }

    @Override
    public void refreshData() {
        // A refresh appends to the list only when hasError is true; otherwise it replaces the
        // list.
        boolean skip = viewModel.hasError;
        try {
            progressBar.setVisibility(View.VISIBLE);
            loadPoints(skip);
        } catch (Exception e) {

        }
    }

    public final void loadPoints(boolean skip) {
        viewModel.hasError = skip;
        int pageIndex = viewModel.pageIndex;
        int totalCount = viewModel.totalCount;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UserPointsViewModel repository = viewModel.repository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        repository.liveData = mutableLiveData;
        ApiRepository apiRepository = repository.userRepository;
        LogHub.info(ApiRepository.TAG + "getUserPredictions");
        // The request sends 1, pageIndex and totalCount. For example, after two load-more calls
        // that started from 0, totalCount is 2.
        Call userPredictions = apiRepository.retrofitService.createMainService().getUserPredictions(apiRepository.tokenGeneration.generateToken(), 1, pageIndex, totalCount);
        // When the service returns no call, nothing is enqueued, but the observer below is still
        // attached.
        if (userPredictions != null) {
            userPredictions.enqueue(new BestTeamsResponseCallback(apiRepository, mutableLiveData));
        }
        repository.liveData.removeObservers(viewLifecycleOwner);
        final LiveData liveData = repository.liveData;

        // The observer removes itself after its first value, so each request's result is handled
        // once.
        liveData.observe(getViewLifecycleOwner(), result -> {
            Resource resource = (Resource) result;
            try {
                liveData.removeObservers(getViewLifecycleOwner());
            } catch (Exception e) {

            }


            // isLoading is cleared for every result, before the context check, so the paginator
            // can ask for more even after a failure.
            viewModel.isLoading = false;
            if (getContext() != null) {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {

                }

                if (resource instanceof Resource.Success) {
                    try {
                        // The first visible position is captured before the list changes, so an
                        // append can scroll relative to it.
                        int itemsNumber = layoutManager.findFirstVisibleItemPosition();
                        progressBar.setVisibility(View.GONE);

                        viewModel.hasError = false;
                        if (skip) {

                            viewModel.points.addAll((Collection) ((ResultModelBase) ((Resource.Success) resource).value).getItems());
                        } else {
                            viewModel.points = (List) ((ResultModelBase) ((Resource.Success) resource).value).getItems();
                        }


                        // The response's pages count becomes currentCount, the limit that isEnded
                        // compares totalCount against.
                        viewModel.currentCount = ((ResultModelBase) ((Resource.Success) resource).value).getPages_count();
                        if (skip) {
                            // For an append with totalCount 1 and first visible row 10, the list
                            // scrolls to row 13 with offset 0.
                            if (viewModel.totalCount > 0) {
                                layoutManager.scrollToPositionWithOffset(itemsNumber + 3, 0);
                            }
                        }

                        updateAdapter(this, viewModel.points);

                        // setupLoadMore is reached only for a non-empty list with more than one
                        // page. It does nothing once hasMore is already true.
                        if (viewModel.points.size() > 0 && viewModel.currentCount > 1) {
                            setupLoadMore();
                        }
                    } catch (NullPointerException ignored) {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    try {
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                }
                handleResponse(resource, false, null,getTag());
            }

        });
    }

    /**
     * The hasMore guard ensures that only one paginator is attached per recycler; updateAdapter
     * clears the flag when the recycler changes.
     */
    public void setupLoadMore() {

        if (!viewModel.hasMore) {
            viewModel.hasMore = true;
            viewModel.isLoading = false;
            final Paginator.Callback callback = new Paginator.Callback() {
                @Override
                public void loadMore() {
                    LogHub.info("HERE IS ONLOADMORE 0");

                    // For example, with currentCount 4 and totalCount starting at 0, loads run at
                    // totalCount 1, 2 and 3, and the next call finds the list ended.
                    if (!isEnded()) {
                        // totalCount acts as the page cursor sent as the request's fourth
                        // argument.
                        viewModel.totalCount = viewModel.totalCount + 1;
                        viewModel.isLoading = true;
                        LogHub.info("HERE IS ONLOADMORE");
                        try {
                            progressBar.setVisibility(View.VISIBLE);
                            loadPoints(true);
                        } catch (Exception e) {

                        }
                    } else {
                        try {
                            // pointsFilter may not be assigned yet, so a failure while hiding the
                            // footer is swallowed.
                            viewModel.pointsFilter.setShowFooter(false);
                        } catch (Exception e) {

                        }
                    }

                }


                @Override
                public boolean isLoading() {
                    LogHub.info("HERE IS ISLOADMORE: " + viewModel.isLoading);
                    return viewModel.isLoading;
                }

                @Override
                public boolean isEnded() {
                    LogHub.info("HERE IS HASLOADALL");
                    // Besides answering, isEnded hides the footer as a side effect whenever the
                    // limit is reached.
                    if (viewModel.totalCount >= viewModel.currentCount - 1) {
                        try {
                            viewModel.pointsFilter.setShowFooter(false);
                        } catch (Exception e) {

                        }
                        LogHub.info("CURRENTPAGEL00 " + viewModel.currentCount);

                    }
                    LogHub.info("CURRENTPAGEL " + viewModel.totalCount);
                    LogHub.info("CURRENTPAGEL122 " + viewModel.currentCount);
                    return viewModel.totalCount >= viewModel.currentCount - 1;
                }
            };

            RecyclerView view = recyclerView;
            LoaderDelegate loaderDelegate = new LoaderDelegate();
            // loadPoints installs the adapter through updateAdapter and onViewCreated sets the
            // layout manager, so both exist when loadPoints reaches this point.
            if (view.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (view.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }
            SpanSize spanSize = new SpanSize(view.getLayoutManager());
            // The paginator is kept in pointsFilter so that the callbacks above can hide its
            // footer.
            viewModel.pointsFilter = new EndlessPaginator(view, callback, 5, true, loaderDelegate, spanSize);
        }
    }
}
