/*
 * Links the swipe gesture to the fragment: each pull calls loadPlayers(true), so the list stays
 * shown without the shimmer.
 */
package app.ui.playerorder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderPlayersListFragment fragment;

    public RefreshListener(OrderPlayersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadPlayers(true);
    }
}
