/*
 * Deferred setup for FavoriteAllFragment. It builds a TeamsAdapter in display mode 3, starts
 * loading teams, attaches the adapter to the list and wires the search box to
 * FavoriteAllSearchWatcher. Setup is skipped when the fragment has no context, and any exception
 * during it is dropped.
 */
package app.favorite.teams.ui;

import app.glide.api.GlideRequests;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public final class FavoriteAllInitRunnable implements Runnable {
    public final FavoriteAllFragment fragment;

    public FavoriteAllInitRunnable(FavoriteAllFragment favoriteAllFragment) {
        this.fragment = favoriteAllFragment;
    }

    @Override
    public final void run() {
        FavoriteAllFragment favoriteAllFragment = this.fragment;
        // A detached fragment returns null here, so this check keeps the adapter from being built
        // without a context.
        if (favoriteAllFragment.getContext() != null) {
            try {
                // Mode 3 is the display mode that FavoriteItemTransitionClickListener maps to
                // event code 2.
                favoriteAllFragment.adapter = new TeamsAdapter(favoriteAllFragment.getContext(), favoriteAllFragment.getActivity(), false, 3, favoriteAllFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(favoriteAllFragment), favoriteAllFragment.controller, favoriteAllFragment.preferences);
                favoriteAllFragment.loadTeams();
                favoriteAllFragment.recyclerView.setAdapter(favoriteAllFragment.adapter);
                // The watcher is attached last, so an exception in any earlier step leaves the
                // search box without it.
                favoriteAllFragment.searchInput.addTextChangedListener(new FavoriteAllSearchWatcher(favoriteAllFragment));
            } catch (Exception unused) {
            }
        }
    }
}
