/*
 * Observer for the not-favorite-teams PagedList of FavoriteSearchFragment. Each update creates the
 * mode 2 adapter if none exists, or rebinds the existing one with a new Glide request manager. It
 * may ask navigator to load favorite teams, clears animateItems with an unlock task 350 ms later,
 * removes the item animator, submits the list and calls showResults. Every exception is swallowed.
 */
package app.favorite.teams.ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.api.GlideRequests;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

public final class FavoriteSearchObserver implements Observer {
    public final FavoriteSearchFragment fragment;

    public FavoriteSearchObserver(FavoriteSearchFragment favoriteSearchFragment) {
        this.fragment = favoriteSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteSearchFragment favoriteSearchFragment = this.fragment;
        androidx.paging.PagedList teams = (androidx.paging.PagedList) obj;
        favoriteSearchFragment.getClass();
        try {
            TeamsAdapter teamsAdapter = favoriteSearchFragment.searchAdapter;
            // The adapter is still null if data arrives before FavoriteSearchInitRunnable has
            // built it, so it is built here with the same mode 2 arguments.
            if (teamsAdapter == null) {
                favoriteSearchFragment.searchAdapter = new TeamsAdapter(favoriteSearchFragment.getContext(), favoriteSearchFragment.getActivity(), false, 2, favoriteSearchFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteSearchFragment), favoriteSearchFragment.imageLoader, favoriteSearchFragment.preferences);
            } else {
                teamsAdapter.imageLoader = (GlideRequests) com.bumptech.glide.Glide.with(favoriteSearchFragment);
                favoriteSearchFragment.searchAdapter.notifyDataSetChanged();
            }
            // The preference "copy_tema" defaults to false when absent, so until it is stored as
            // true every list update calls loadFavoriteTeams.
            if (!favoriteSearchFragment.viewModel.repository.settings.prefs.getBoolean("copy_tema", false)) {
                favoriteSearchFragment.navigator.loadFavoriteTeams();
            }
            favoriteSearchFragment.searchAdapter.animateItems = false;
            // animateItems stays false for this submission, and FavoriteSearchUnlockRunnable runs
            // 350 ms later on the posting thread.
            new Handler().postDelayed(new FavoriteSearchUnlockRunnable(favoriteSearchFragment), 350L);
            try {
                // The inner try keeps a failure in the animator changes from skipping the submit
                // and showResults below.
                favoriteSearchFragment.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
                RecyclerView.ItemAnimator itemAnimator = favoriteSearchFragment.recyclerView.getItemAnimator();
                itemAnimator.getClass();
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            } catch (Exception unused) {
            }
            // The list is submitted before showResults, which uses only whether it is empty to
            // choose what is visible.
            favoriteSearchFragment.searchAdapter.submitList(teams);
            favoriteSearchFragment.showResults(teams);
        } catch (Exception unused2) {
        }
    }
}
