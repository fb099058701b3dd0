package league.order.details.adapter;

import x.c0.a.o;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

/**
 * Pull-to-refresh reloads the stored league key with the first loadData flag set to true. Spinner
 * changes pass false.
 */
public final class RefreshListener implements o.a {
    public final OrderLeagueDetailsFragment fragment;
    @Override
    public final void a() {
        OrderLeagueDetailsFragment orderLeagueDetailsFragment = this.fragment;
        orderLeagueDetailsFragment.loadData(true, orderLeagueDetailsFragment.viewModel.leagueKey);
    }

    public RefreshListener(OrderLeagueDetailsFragment fragment) {
        this.fragment = fragment;
    }

}
