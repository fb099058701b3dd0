/*
 * Handles the result of one player fetch for OrderPlayersListFragment. On a value it detaches
 * every observer the view owns from that LiveData and stops the pull-to-refresh spinner, then
 * branches. A success stores the items in the view model's cache and schedules UpdateListRunnable
 * 150 ms later, while a failure only stops the shimmer. Both outcomes then go to handleResponse.
 */
package app.ui.playerorder;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public final class ResultObserver implements Observer {
    public final OrderPlayersListFragment fragment;
    public final LiveData liveData;

    public ResultObserver(OrderPlayersListFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        OrderPlayersListFragment fragment = this.fragment;
        LiveData liveData = this.liveData;
        Resource resource = (Resource) value;
        try {
            // Without an activity the value is dropped and the observer stays attached.
            if (fragment.getActivity() != null) {
                try {
                    liveData.removeObservers(fragment.getViewLifecycleOwner());
                } catch (Exception e) {
                }
                fragment.swipeRefreshLayout.setRefreshing(false);
                if (resource instanceof Resource.Success) {
                    try {
                        fragment.viewModel.cache = (List) ((ResultModelBase) ((Resource.Success) resource).value).getItems();
                        // new Handler() binds to the current thread's looper; LiveData calls
                        // observers on the main thread, so the list update runs there after the
                        // 150 ms delay.
                        new Handler().postDelayed(new UpdateListRunnable(fragment), 150L);
                        if (fragment.getParentFragment() instanceof OrderPlayersDetailsFragment) {
                            ((OrderPlayersDetailsFragment) fragment.getParentFragment()).playersLoaded = true;
                        }
                    } catch (Exception e) {
                    }
                } else if (resource instanceof Resource.Failure) {
                    try {
                        fragment.shimmerLayout.stopShimmer();
                    } catch (Exception e) {
                    }
                }
                fragment.handleResponse(resource, false, null, fragment.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
