/*
 * Handles one result from the standings request. It first removes the view owner's observers from
 * that LiveData so later emissions are not handled again, and it stops the refresh indicator. On
 * success it stores the items on the view model and posts a LeagueLoadTask 150 ms later. On
 * failure it stops the shimmer. Each result that reaches the fragment is then passed to
 * handleResponse.
 */
package league.order.details.adapter;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.log.LogHub;
import app.network.connectivity.Resource;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public final class LeagueStateObserver implements Observer {
    public final OrderLeagueDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        OrderLeagueDetailsFragment orderLeagueDetailsFragment = this.fragment;
        LiveData liveData = this.liveData;
        Resource resource = (Resource) value;
        // With no activity it returns before removing observers, so this observer stays
        // registered.
        if (orderLeagueDetailsFragment.getActivity() == null) {
            LogHub.info("return-activity-null");
            return;
        }
        try {
            liveData.removeObservers(orderLeagueDetailsFragment.getViewLifecycleOwner());
        } catch (Exception exception) {
        }

        orderLeagueDetailsFragment.swipeRefreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            try {
                // The Success value must be a ResultModelBase whose items are an ArrayList. If any
                // cast fails, the exception is ignored and no load task is posted.
                orderLeagueDetailsFragment.viewModel.orderDetails = (ArrayList) ((ResultModelBase) ((Resource.Success) resource).value).getItems();
                // Handler() binds to the current thread's looper, which here is the main thread,
                // since LiveData delivers to observers there.
                new Handler().postDelayed(new LeagueLoadTask(orderLeagueDetailsFragment), 150L);
            } catch (Exception exception) {
            }
        } else {
            boolean bl = resource instanceof Resource.Failure;
            if (bl) {
                try {
                    orderLeagueDetailsFragment.shimmerLayout.stopShimmer();
                } catch (Exception exception) {
                }

            }
        }
        // This also runs for states that are neither Success nor Failure.
        orderLeagueDetailsFragment.handleResponse(resource, false, null, orderLeagueDetailsFragment.getTag());
    }

    public LeagueStateObserver(OrderLeagueDetailsFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }
    public final LiveData liveData;
}
