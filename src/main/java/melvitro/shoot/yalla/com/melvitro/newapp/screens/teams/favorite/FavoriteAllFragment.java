/*
 * Shows the paged list of all teams for one tab, with a shimmer until data arrives and an empty
 * view for an empty list. The inflated root view is kept in rootView and reused. Views are looked
 * up, the layout manager set and FavoriteAllInitRunnable scheduled only when isFirstCreation is
 * true. loadTeams observes viewModel.getFavoriteTeams with a FavoriteAllObserver, and onResume
 * calls it while viewModel.isFirstLoad is set. updateList switches between the list and the empty
 * view.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.viewmodel.FavoriteTeamsViewModel;
import app.favorite.teams.ui.FavoriteAllObserver;
import app.favorite.teams.ui.FavoriteAllInitRunnable;
import app.favorite.teams.ui.TeamsAdapter;
import app.content.LocaleManager;
import app.content.AppUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class FavoriteAllFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public TeamsAdapter adapter;
    public TextView emptyView;
    public FavoriteTeamsViewModel viewModel;
    public AppCompatEditText searchInput;
    public LocaleManager controller;
    public AppUtils adapterHelper;
    /**
     * The host fragment reads this through viewModel.fragment when it handles event type 4.
     */
    public LinearLayoutManager layoutManager;
    public View rootView;

    public static final String TAG = FavoriteAllFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            isFirstCreation = true;
            rootView = inflater.inflate(R.layout.fragment_teams_favorite_all, container, false);
        } else {
            isFirstCreation = false;
        }
        return rootView;
    }

    public boolean isFirstCreation = true;

    public FavoriteAllFragment() {
        // Required empty public constructor
    }


    public final void updateList(final PagedList<TeamObject> items) {
        try {
            // A null list throws here, and the catch skips everything else.
            if (items.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                // When the list is already showing, the early return leaves the shimmer untouched.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.animate().alpha(1.0f).setDuration(300);
            }
            // Reached for an empty list or for the first non-empty one. Once the shimmer is
            // removed its parent is null, so on a later call the cast fails and the catch ends the
            // method.
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception ex) {

        }

    }

    public final void loadTeams() {
        // Sets the flag that onResume checks, and removes any earlier observer so that only one
        // FavoriteAllObserver is attached for the view lifecycle.
        viewModel.isFirstLoad = true;
        viewModel.getFavoriteTeams().removeObservers(getViewLifecycleOwner());
        viewModel.getFavoriteTeams().observe(getViewLifecycleOwner(), new FavoriteAllObserver(this));
    }

    @Override
    public void onResume() {
        LogHub.info("ONRESUME2");
        try {
            // Restarts the animation only while the placeholder is still shown.
            if (shimmerLayout.getVisibility() == View.VISIBLE) {
                shimmerLayout.startShimmer();
            }
        } catch (Exception ex) {

        }
        if (viewModel.isFirstLoad) {
            loadTeams();
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;

        LogHub.info("FavoriteAllNewCreation: " + isFirstCreation);
        if (isFirstCreation) {
            searchInput = rootView.findViewById(R.id.searchInput);
            recyclerView = rootView.findViewById(R.id.recyclerViewAll);
            emptyView = rootView.findViewById(R.id.emptyView);

            // Orientation 1 is vertical, and the layout is not reversed.
            layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            shimmerLayout = rootView.findViewById(R.id.shimmerLayout);

            LinearLayout parent = rootView.findViewById(R.id.parent);

            if (getActivity() != null) {
                ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
            }

            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // and FavoriteAllInitRunnable runs after 250 ms.
            new Handler().postDelayed(new FavoriteAllInitRunnable(this), 250);
        }


    }

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment, so it is a separate instance from the one the host fragment
        // creates.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(FavoriteTeamsViewModel.class);
        }
        return viewModel;
    }


}
