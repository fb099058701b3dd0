/*
 * Fragment that lists teams from the view model's getPopularTeams LiveData. onCreateView inflates
 * its layout once and then reuses it, and firstCreate tells onViewCreated whether to post
 * FavoriteListInitRunnable 250 ms later. That runnable finds the views, builds a mode 1
 * TeamsAdapter and calls observeResults. FavoriteListObserver then submits each list and calls
 * showResults, which switches between the list, the empty text and the loading shimmer. onResume
 * restarts the shimmer and subscribes again while the view model's isFirstLoad flag is set.
 */
package app.favorite.teams.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.content.AppUtils;
import app.content.LocaleManager;
import app.log.LogHub;
import app.ui.base.BaseFragment;
import app.viewmodel.FavoriteTeamsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class FavoriteListFragment extends BaseFragment {
    public static final String TAG = FavoriteListFragment.class.getSimpleName();
    public View rootView;
    public FavoriteTeamsViewModel viewModel;
    public TeamsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public AppCompatEditText searchEditText;
    public TextView emptyText;
    public LocaleManager imageLoader;
    public AppUtils settings;
    /**
     * firstCreate is true when onCreateView inflated a new root and false when it returned the
     * retained one.
     */
    public boolean firstCreate = true;

    /**
     * For an empty list, the list is hidden and the empty text is shown. For a non-empty list, the
     * empty text is hidden and, if the list was not visible yet, it is shown and its alpha
     * animates to 1 over 300 ms. A non-empty list that is already visible returns early and leaves
     * the shimmer untouched.
     */
    public final void showResults(final androidx.paging.PagedList<TeamObject> teams) {
        try {
            if (teams.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.animate().alpha(1f).setDuration(300L);
            }
            // The shimmer is stopped and removed from its parent. On a later call getParent()
            // returns null, removeView throws, and the empty catch absorbs the exception.
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception ex) {
        }
    }

    public final void observeResults() {
        try {
            // Setting isFirstLoad makes onResume call observeResults again for as long as the flag
            // stays set.
            viewModel.isFirstLoad = true;
            // Removing this owner's observers first keeps repeated calls from stacking several
            // FavoriteListObserver instances on the same LiveData.
            viewModel.getPopularTeams().removeObservers(getViewLifecycleOwner());
            viewModel.getPopularTeams().observe(getViewLifecycleOwner(), new FavoriteListObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view survives view recreation, so setup in onViewCreated runs only when the
        // view was freshly inflated here.
        if (rootView == null) {
            firstCreate = true;
            rootView = inflater.inflate(2131558511, container, false);
        } else {
            firstCreate = false;
        }
        return rootView;
    }

    @Override
    public void onResume() {
        LogHub.info("ONRESUME0");
        try {
            // The shimmer field is null until the init runnable has run, and the catch covers a
            // resume that happens before then.
            if (shimmerLayout.getVisibility() == View.VISIBLE) {
                shimmerLayout.startShimmer();
            }
        } catch (Exception exc) {
        }
        // viewModel must already exist here, through createViewModel.
        if (viewModel.isFirstLoad) observeResults();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity, no setup is scheduled.
        if (getActivity() == null) return;
        if (firstCreate) {
            // View lookup and adapter setup run 250 ms later on the main-thread Handler, not
            // inside this callback.
            new Handler().postDelayed(new FavoriteListInitRunnable(this), 250L);
        }
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is created lazily with the base fragment's factory, and a provider scoped
        // to this fragment returns the same instance for as long as the fragment lives.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(FavoriteTeamsViewModel.class);
        }
        return viewModel;
    }
}
