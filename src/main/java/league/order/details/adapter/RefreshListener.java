/*
 * Swipe-to-refresh handler that reloads standings for the fragment view model's current leagueKey.
 * It passes true to loadData, whereas the spinner passes false.
 */
package league.order.details.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderLeagueDetailsFragment fragment;
    @Override
    public final void onRefresh() {
        OrderLeagueDetailsFragment orderLeagueDetailsFragment = this.fragment;
        orderLeagueDetailsFragment.loadData(true, orderLeagueDetailsFragment.viewModel.leagueKey);
    }

    public RefreshListener(OrderLeagueDetailsFragment fragment) {
        this.fragment = fragment;
    }

}
