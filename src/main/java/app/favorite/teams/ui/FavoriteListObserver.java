/*
 * Observer for the popular-teams PagedList of FavoriteListFragment. Each update creates the mode 1
 * adapter if none exists, or rebinds the existing one with a new Glide request manager. It then
 * clears animateItems, schedules FavoriteListUnlockRunnable after 500 ms, submits the list and
 * lets showResults choose between the list, the empty text and the shimmer.
 */
package app.favorite.teams.ui;

import android.os.Handler;

import app.glide.api.GlideRequests;

import androidx.lifecycle.Observer;

public final class FavoriteListObserver implements Observer {
    public final FavoriteListFragment fragment;

    public FavoriteListObserver(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteListFragment favoriteListFragment = this.fragment;
        androidx.paging.PagedList teams = (androidx.paging.PagedList) obj;
        favoriteListFragment.getClass();
        try {
            TeamsAdapter teamsAdapter = favoriteListFragment.adapter;
            if (teamsAdapter == null) {
                favoriteListFragment.adapter = new TeamsAdapter(favoriteListFragment.getContext(), favoriteListFragment.getActivity(), false, 1, favoriteListFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteListFragment), favoriteListFragment.imageLoader, favoriteListFragment.preferences);
            } else {
                teamsAdapter.imageLoader = (GlideRequests) com.bumptech.glide.Glide.with(favoriteListFragment);
                favoriteListFragment.adapter.notifyDataSetChanged();
            }
            // Item animation is off while this list is submitted. The unlock task runs 500 ms
            // later and installs a fade-in animator.
            favoriteListFragment.adapter.animateItems = false;
            new Handler().postDelayed(new FavoriteListUnlockRunnable(favoriteListFragment), 500);
            favoriteListFragment.adapter.submitList(teams);
            // showResults receives the same PagedList and uses only whether it is empty.
            favoriteListFragment.showResults(teams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
