package app.favorite.teams.ui;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.api.GlideRequests;

import x.s.j0_2;
import x.y.b.w1;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

/**
 * Observer for the all-teams list. Each emission builds or refreshes the adapter, submits the
 * teams and then hands them to the fragment.
 */
public final class FavoriteAllObserver implements j0_2 {
    public final FavoriteAllFragment fragment;

    public FavoriteAllObserver(FavoriteAllFragment favoriteAllFragment) {
        this.fragment = favoriteAllFragment;
    }

    @Override
    public final void d(Object obj) {
        FavoriteAllFragment favoriteAllFragment = this.fragment;
        x.x.r_2 teams = (x.x.r_2) obj;
        favoriteAllFragment.getClass();
        try {
            TeamsAdapter teamsAdapter = favoriteAllFragment.adapter;
            // An emission can arrive before the init runnable has built the adapter, so one is
            // created here in mode 3. Later emissions keep it and only swap its image loader.
            if (teamsAdapter == null) {
                favoriteAllFragment.adapter = new TeamsAdapter(favoriteAllFragment.getContext(), favoriteAllFragment.getActivity(), false, 3, favoriteAllFragment.viewModel, (GlideRequests) r.e.a.c.e(favoriteAllFragment), favoriteAllFragment.controller, favoriteAllFragment.preferences);
            } else {
                teamsAdapter.imageLoader = (GlideRequests) r.e.a.c.e(favoriteAllFragment);
                favoriteAllFragment.adapter.notifyDataSetChanged();
            }
            // Item animation is off for this update, and the flag is cleared again 350 ms later.
            favoriteAllFragment.adapter.animateItems = false;
            new Handler().postDelayed(new FavoriteAllUnlockRunnable(favoriteAllFragment), 350L);
            try {
                // Any failure while turning off the animator is ignored so the list is still
                // submitted.
                favoriteAllFragment.recyclerView.setItemAnimator((RecyclerView.j) null);
                RecyclerView.j itemAnimator = favoriteAllFragment.recyclerView.getItemAnimator();
                itemAnimator.getClass();
                ((w1) itemAnimator).g = false;
            } catch (Exception unused) {
            }
            if (favoriteAllFragment.layoutManager != null) {
                ((LinearLayoutManager) favoriteAllFragment.recyclerView.getLayoutManager()).i1();
            }
            // The adapter gets the list before the fragment's updateList sees it. Any exception in
            // this body is printed and otherwise ignored.
            favoriteAllFragment.adapter.submitList(teams);
            new Handler().postDelayed(new FavoriteAllRefreshRunnable(favoriteAllFragment), 3000L);
            favoriteAllFragment.updateList(teams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
