/*
 * Deferred setup for FavoriteListFragment, posted from its onViewCreated. It looks up the search
 * box, list, empty text and shimmer in the retained root view and gives the list a vertical
 * LinearLayoutManager. It then has MainActivity configure the shimmer, builds the mode 1
 * TeamsAdapter, subscribes through observeResults, attaches the adapter and adds
 * FavoriteListSearchWatcher. The whole run is skipped if the fragment has lost its activity by the
 * time it executes.
 */
package app.favorite.teams.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.glide.api.GlideRequests;
import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class FavoriteListInitRunnable implements Runnable {
    public final FavoriteListFragment fragment;

    public FavoriteListInitRunnable(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    @Override
    public final void run() {
        FavoriteListFragment favoriteListFragment = this.fragment;
        // The task runs 250 ms after it was posted, and the fragment may have detached in the
        // meantime, so the activity is checked again here.
        if (favoriteListFragment.getActivity() != null) {
            favoriteListFragment.searchEditText = (AppCompatEditText) favoriteListFragment.rootView.findViewById(2131362265);
            favoriteListFragment.recyclerView = (RecyclerView) favoriteListFragment.rootView.findViewById(2131362890);
            favoriteListFragment.emptyText = (TextView) favoriteListFragment.rootView.findViewById(2131363198);
            favoriteListFragment.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the layout is not
            // reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(favoriteListFragment.getContext(), 1, false);
            favoriteListFragment.layoutManager = linearLayoutManager;
            favoriteListFragment.recyclerView.setLayoutManager(linearLayoutManager);
            favoriteListFragment.shimmerLayout = (ShimmerFrameLayout) favoriteListFragment.rootView.findViewById(2131362986);
            LinearLayout infinityFavoriteLayout = (LinearLayout) favoriteListFragment.rootView.findViewById(2131362569);
            if (favoriteListFragment.getActivity() != null) {
                ((MainActivity) favoriteListFragment.getActivity()).setupShimmer(favoriteListFragment.shimmerLayout);
            }
            LogHub.info("CALLADAPTERNOw1");
            try {
                favoriteListFragment.adapter = new TeamsAdapter(favoriteListFragment.getContext(), favoriteListFragment.getActivity(), false, 1, favoriteListFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteListFragment), favoriteListFragment.imageLoader, favoriteListFragment.preferences);
                // observeResults runs before setAdapter, so a list already held by the LiveData
                // can reach FavoriteListObserver first. The observer then reuses the adapter built
                // just above.
                favoriteListFragment.observeResults();
                favoriteListFragment.recyclerView.setAdapter(favoriteListFragment.adapter);
                // The watcher is added last, so an exception in any earlier step of this try
                // leaves the search box without it.
                favoriteListFragment.searchEditText.addTextChangedListener(new FavoriteListSearchWatcher(favoriteListFragment));
            } catch (Exception unused) {
            }
        }
    }
}
