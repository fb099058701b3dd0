/*
 * Deferred setup for FavoriteSearchFragment. If the fragment still has an activity, it builds a
 * mode 2 TeamsAdapter, subscribes through observeResults and attaches the adapter. It then adds
 * FavoriteSearchWatcher to the search box that onViewCreated passed in.
 */
package app.favorite.teams.ui;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.glide.api.GlideRequests;

public final class FavoriteSearchInitRunnable implements Runnable {
    public final FavoriteSearchFragment fragment;
    public final AppCompatEditText searchView;

    public FavoriteSearchInitRunnable(FavoriteSearchFragment favoriteSearchFragment, AppCompatEditText appCompatEditText) {
        this.fragment = favoriteSearchFragment;
        this.searchView = appCompatEditText;
    }

    @Override
    public final void run() {
        FavoriteSearchFragment favoriteSearchFragment = this.fragment;
        EditText editText = this.searchView;
        if (favoriteSearchFragment.getActivity() != null) {
            try {
                favoriteSearchFragment.searchAdapter = new TeamsAdapter(favoriteSearchFragment.getContext(), favoriteSearchFragment.getActivity(), false, 2, favoriteSearchFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteSearchFragment), favoriteSearchFragment.imageLoader, favoriteSearchFragment.preferences);
                // The subscription is made before the adapter is attached, so a list already held
                // by the LiveData reaches FavoriteSearchObserver first, and the observer reuses
                // this adapter.
                favoriteSearchFragment.observeResults();
                favoriteSearchFragment.recyclerView.setAdapter(favoriteSearchFragment.searchAdapter);
            } catch (Exception unused) {
            }
            // This call sits outside the try, so the watcher is attached even when adapter setup
            // failed, while an exception here propagates out of the posted task.
            editText.addTextChangedListener(new FavoriteSearchWatcher(favoriteSearchFragment));
        }
    }
}
