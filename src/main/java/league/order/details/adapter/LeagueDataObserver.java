/*
 * Receives the sorted standings list and shows it in the fragment's RecyclerView. On the first
 * delivery it builds a LeagueAdapter and stores it on the fragment's view model so later
 * deliveries reuse it. After that, only the items and image loader are swapped, and the adapter is
 * either set again or notified. Finally it hides the shimmer and fades the list in.
 */
package league.order.details.adapter;

import java.util.ArrayList;

import app.glide.api.GlideRequests;
import app.viewmodel.LeagueOrderSortViewModel;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public final class LeagueDataObserver implements Observer {
    /**
     * When true, the existing adapter is set on the RecyclerView again instead of just being
     * notified, so a new RecyclerView gets it attached.
     */
    public final boolean replaceAdapter;
    public final OrderLeagueDetailsFragment fragment;
    @Override
    public final void onChanged(Object value) {
        boolean replaceAdapter = this.replaceAdapter;
        OrderLeagueDetailsFragment fragment = this.fragment;
        ArrayList arrayList = (ArrayList) value;
        LeagueOrderSortViewModel viewModel = fragment.viewModel;
        if (viewModel.leagueFilter == null) {
            // followedTeamId and secondTeamId become the two highlight ids, and isFiltered becomes
            // noHighlight.
            viewModel.leagueFilter = new LeagueAdapter(arrayList, fragment.getContext(), fragment.getActivity(), fragment.viewModel.followedTeamId, fragment.viewModel.secondTeamId, fragment.viewModel.isFiltered, fragment.languageHelper, (GlideRequests) com.bumptech.glide.Glide.with(fragment));
            fragment.recyclerView.setAdapter(fragment.viewModel.leagueFilter);


        } else {
            // The loader is re-created from the current fragment so images load under this
            // fragment's lifecycle.
            viewModel.leagueFilter.imageLoader = (GlideRequests) com.bumptech.glide.Glide.with(fragment);
            fragment.viewModel.leagueFilter.items = arrayList;
            if (replaceAdapter) {
                fragment.recyclerView.setAdapter(fragment.viewModel.leagueFilter);
            } else {
                fragment.viewModel.leagueFilter.notifyDataSetChanged();
            }
        }
        try {
            fragment.shimmerLayout.stopShimmer();
            // 8 is View.GONE and 0 below is View.VISIBLE.
            fragment.shimmerLayout.setVisibility(8);
        } catch (Exception exception) {
        }
        fragment.recyclerView.setVisibility(0);
        // A list at alpha 0 is raised to 0.1 first, then faded to full opacity over 300 ms.
        if (fragment.recyclerView.getAlpha() == 0.0f) {
            fragment.recyclerView.setAlpha(0.1f);
        }
        fragment.recyclerView.animate().alpha(1.0f).setDuration(300L);
        fragment.removeShimmerView();
    }

    public LeagueDataObserver(OrderLeagueDetailsFragment fragment, boolean replaceAdapter) {
        this.fragment = fragment;
        this.replaceAdapter = replaceAdapter;
    }
}
