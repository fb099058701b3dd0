/*
 * Shows the leagues the user does not follow in a RecyclerView, with a shimmer placeholder until
 * data arrives, a search box and an empty-state text. onViewCreated binds the views and wires the
 * listeners. When MainActivity reports this fragment's TAG on top, onResume calls loadLeagues,
 * which observes the view model's LiveData and passes each emitted list to showLeagues.
 * showLeagues creates the UnfollowAdapter once and keeps it in viewModel.leagueRepository, so
 * later lists and a recreated view reuse it. The adapter calls back through onLeaguesUpdated and
 * onItemClickError.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import app.log.LogHub;

import app.content.LocaleManager;
import app.leagues.unfollow.BackClickListener;
import app.leagues.unfollow.LeaguesNavigationListener;
import app.leagues.unfollow.SearchTextWatcher;
import app.leagues.unfollow.UnfollowAdapter;
import app.ui.base.BaseFragment;
import app.viewmodel.LeagueNotFollowingViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class LeaguesNotFollowingActivity extends BaseFragment implements UnfollowAdapter.Callback {
    /**
     * Also the key onResume passes to MainActivity.isFragmentOnTop to decide whether to load.
     */
    public static final String TAG = LeaguesNotFollowingActivity.class.getSimpleName();
    public ShimmerFrameLayout shimmerLayout;
    public AppCompatEditText searchEditText;
    public RecyclerView recyclerView;
    public LeagueNotFollowingViewModel viewModel;
    public TextView emptyText;
    public Button retryButton;
    public FrameLayout backButton;
    public LocaleManager localeHelper;

    /**
     * A null list or an unbound emptyText throws inside the try and is only printed, so the
     * visibility stays as it was.
     */
    public void updateEmptyState(List<LeagueNotFollowingObject> leagues) {
        try {
            if (leagues.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public void loadLeagues() {

        // Always throws; the exception is only logged
        try {
            int a = 2/0;
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Returns before observing when the fragment is detached or onViewCreated returned early
        // and left recyclerView unbound, because showLeagues would use it.
        if (getContext() == null || recyclerView == null) {
            return;
        }

        LogHub.info("getLeagues: "+viewModel);

        // Each call registers a new observer scoped to the view lifecycle. Each emitted list is
        // stored on the view model before it is shown.
        viewModel.onLeagueLoad().observe(getViewLifecycleOwner(), leagues -> {

            viewModel.setLeagues(leagues);
            LeaguesNotFollowingActivity.this.showLeagues(leagues);
        });
    }


    /**
     * A null list is ignored, so the shimmer keeps running and the list stays hidden.
     */
    public final void showLeagues(List<LeagueNotFollowingObject> leagues) {
        if (leagues == null) {
            return;
        }
        searchEditText.setVisibility(View.VISIBLE);
        updateEmptyState(leagues);
        // The adapter is kept on the view model, so it outlives the view. The first non-null list
        // creates it with a 300 ms fade-in item animator. Later lists replace its items and
        // refresh the whole list.
        if (viewModel.leagueRepository == null) {
            viewModel.leagueRepository = new UnfollowAdapter(getContext(), leagues, viewModel, localeHelper, this);
            RecyclerView.ItemAnimator animator = new FadeInAnimator();
            animator.setAddDuration(300L);
            recyclerView.setItemAnimator(animator);
            recyclerView.setAdapter(viewModel.leagueRepository);
        } else {
            viewModel.leagueRepository.setItems(leagues);
            viewModel.leagueRepository.notifyDataSetChanged();
            // After the view is recreated, the new RecyclerView has no adapter, so the stored one
            // is attached again.
            if (recyclerView.getAdapter() != viewModel.leagueRepository) {
                recyclerView.setAdapter(viewModel.leagueRepository);
            }
        }
        // On a later call the shimmer is already detached, so getParent() is null, the removal
        // throws, and the exception is swallowed.
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception e) {

        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.animate().alpha(1).setDuration(300);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leagues_following, container, false);
    }




    @Override
    public void onResume() {
        try {
            // The cast assumes MainActivity is the host. Any failure, including a null activity,
            // is printed and the load is skipped.
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG)) {
                loadLeagues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs on every resume. A shimmerLayout that was never bound throws, and the exception
            // is ignored.
            shimmerLayout.startShimmer();
        } catch (Exception e) {

        }
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context no views are bound, and the null check in loadLeagues then stops any
        // load.
        if (getContext() == null) {
            return;
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerViewContainer);
        searchEditText = view.findViewById(R.id.searchEt);
        emptyText = view.findViewById(R.id.emptyText);
        backButton = view.findViewById(R.id.backButton);
        retryButton = view.findViewById(R.id.retryButton);
        FrameLayout existingAdsFramelayout = view.findViewById(R.id.backarfrmlayout);

        try {
            adContainer = view.findViewById(R.id.adContainer);
        } catch (Exception e) {
        }
        // The backarfrmlayout frame is shown only when localeHelper reports Arabic.
        if (localeHelper.isArabic()) {
            existingAdsFramelayout.setVisibility(View.VISIBLE);
        } else {
            existingAdsFramelayout.setVisibility(View.GONE);
        }

        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
        }

        // Sets up a vertical list with nested scrolling off, a fixed size and a cache of 20 item
        // views.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // Search edits, the back tap and the retry tap are each handled by a separate listener
        // class that holds this fragment.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        backButton.setOnClickListener(new BackClickListener(this));
        retryButton.setOnClickListener(new LeaguesNavigationListener(this));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // Builds the view model once per fragment instance, using factory, and caches it in the
        // field the other methods read.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this, factory);
            viewModel = provider.get(LeagueNotFollowingViewModel.class);
        }
        return viewModel;
    }



    /**
     * The adapter reports the list after a league is followed again; an emptied list shows the
     * empty text.
     */
    public void onLeaguesUpdated(List<LeagueNotFollowingObject> leagues) {
        updateEmptyState(leagues);
    }

    /**
     * A tap on a row that no longer matches the list reloads the leagues from the database.
     */
    public void onItemClickError() {
        loadLeagues();
    }
}
