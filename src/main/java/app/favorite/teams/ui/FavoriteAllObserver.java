/*
 * Observer for the paged team list of FavoriteAllFragment. On each new list it creates or
 * refreshes the adapter, turns item animation off, submits the list and passes the same list to
 * updateList. It also posts two tasks on the current thread's Handler: FavoriteAllUnlockRunnable
 * after 350 ms and FavoriteAllRefreshRunnable after 3000 ms. The fragment's adapter, view model
 * and recycler view are shared with FavoriteAllInitRunnable, which may already have built the
 * adapter.
 */
package app.favorite.teams.ui;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.api.GlideRequests;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public final class FavoriteAllObserver implements Observer {
    public final FavoriteAllFragment fragment;

    public FavoriteAllObserver(FavoriteAllFragment favoriteAllFragment) {
        this.fragment = favoriteAllFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteAllFragment favoriteAllFragment = this.fragment;
        androidx.paging.PagedList teams = (androidx.paging.PagedList) obj;
        favoriteAllFragment.getClass();
        try {
            TeamsAdapter teamsAdapter = favoriteAllFragment.adapter;
            // The adapter is still null if data arrives before the delayed init runnable has run,
            // so it is built here with the same mode 3 arguments.
            if (teamsAdapter == null) {
                favoriteAllFragment.adapter = new TeamsAdapter(favoriteAllFragment.getContext(), favoriteAllFragment.getActivity(), false, 3, favoriteAllFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteAllFragment), favoriteAllFragment.controller, favoriteAllFragment.preferences);
            } else {
                // An existing adapter gets a fresh Glide request manager bound to this fragment,
                // and then all visible rows are rebound.
                teamsAdapter.imageLoader = (GlideRequests) com.bumptech.glide.Glide.with(favoriteAllFragment);
                favoriteAllFragment.adapter.notifyDataSetChanged();
            }
            // animateItems is cleared before the new list is submitted, and the unlock task runs
            // 350 ms later.
            favoriteAllFragment.adapter.animateItems = false;
            new Handler().postDelayed(new FavoriteAllUnlockRunnable(favoriteAllFragment), 350L);
            try {
                // The item animator is removed so the replaced rows are not animated. The inner
                // try keeps a failure here from skipping the submit below.
                favoriteAllFragment.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
                RecyclerView.ItemAnimator itemAnimator = favoriteAllFragment.recyclerView.getItemAnimator();
                itemAnimator.getClass();
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            } catch (Exception unused) {
            }
            if (favoriteAllFragment.layoutManager != null) {
                ((LinearLayoutManager) favoriteAllFragment.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
            // The adapter receives the PagedList first, and updateList then gets the same
            // instance.
            favoriteAllFragment.adapter.submitList(teams);
            // Every list update schedules one more refresh task, so rapid updates queue several of
            // them.
            new Handler().postDelayed(new FavoriteAllRefreshRunnable(favoriteAllFragment), 3000L);
            favoriteAllFragment.updateList(teams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
