/*
 * Fragment that shows teams from the view model's getNotFavoriteTeams LiveData. Unlike
 * FavoriteListFragment, its onViewCreated looks up the views and sets the vertical layout manager
 * itself. It then posts FavoriteSearchInitRunnable 250 ms later with the search box, and that
 * runnable builds the mode 2 adapter, subscribes and attaches the watcher. FavoriteSearchObserver
 * submits each list, calls showResults, and calls navigator.loadFavoriteTeams while a stored
 * preference flag is unset. The root view is inflated once and reused, and firstCreate records
 * whether setup must run.
 */
package app.favorite.teams.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.content.AppUtils;
import app.content.FavoriteTeamsSync;
import app.content.LocaleManager;
import app.log.LogHub;
import app.ui.base.BaseFragment;
import app.viewmodel.FavoriteTeamsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class FavoriteSearchFragment extends BaseFragment {
    public static final String TAG = FavoriteSearchFragment.class.getSimpleName();
    public View rootView;
    public TeamsAdapter searchAdapter;
    public LinearLayoutManager layoutManager;
    public FavoriteTeamsViewModel viewModel;
    /**
     * FavoriteSearchObserver calls loadFavoriteTeams on navigator.
     */
    public FavoriteTeamsSync navigator;
    public LocaleManager imageLoader;
    public AppUtils settings;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * firstCreate is true only when onCreateView inflated a fresh root, and it gates all view
     * setup in onViewCreated.
     */
    public boolean firstCreate = true;

    /**
     * An empty list hides the list and shows the empty text. A non-empty list that is already
     * visible returns at once; otherwise the list is shown and fades to alpha 1 over 300 ms. Both
     * paths that reach the end stop, hide and detach the shimmer.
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
                LogHub.info("ANIMATENOWBEST");
                recyclerView.animate().alpha(1f).setDuration(300L);
            }
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception ex) {
        }
    }

    public final void observeResults() {
        try {
            // isFirstLoad stays set after this call, which makes onResume subscribe again through
            // this method on the next resume while the flag remains true.
            viewModel.isFirstLoad = true;
            // Clearing the observers of this view lifecycle owner first means repeated calls leave
            // exactly one FavoriteSearchObserver attached.
            viewModel.getNotFavoriteTeams().removeObservers(getViewLifecycleOwner());
            viewModel.getNotFavoriteTeams().observe(getViewLifecycleOwner(), new FavoriteSearchObserver(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only the first time, and later calls return the same rootView with
        // firstCreate set to false.
        if (rootView == null) {
            firstCreate = true;
            rootView = inflater.inflate(2131558511, container, false);
        } else {
            firstCreate = false;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        LogHub.info("ONRESUME1");
        try {
            // shimmerLayout is assigned in onViewCreated, so this check relies on a view having
            // been created before resume.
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
        // Without a host activity, no view setup or adapter task is scheduled.
        if (getActivity() == null) return;
        if (firstCreate) {
            // Views are looked up from rootView, which after the first inflation is also the view
            // passed in.
            final AppCompatEditText searchView = rootView.findViewById(2131362265);
            recyclerView = rootView.findViewById(2131362890);
            emptyText = rootView.findViewById(2131363198);
            shimmerLayout = rootView.findViewById(2131362986);
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the layout is not
            // reversed.
            layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            LinearLayout infinityFavoriteLayout = rootView.findViewById(2131362569);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
            }
            // The adapter, subscription and watcher are set up 250 ms later on the main-thread
            // Handler, and the search box is passed along to that task.
            new Handler().postDelayed(new FavoriteSearchInitRunnable(this, searchView), 250L);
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
