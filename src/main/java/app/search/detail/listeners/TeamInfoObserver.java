package app.search.detail.listeners;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

/**
 * Passes one Resource emission to the players area of SearchSelectedTeamDetailFragment and then
 * detaches. When an activity exists, observers tied to the view lifecycle owner are removed. On
 * Success the items are stored in viewModel.playersList and updatePlayersList runs. On Failure
 * playersShimmer is stopped. Every result is then given to handleResponse.
 */
public final class TeamInfoObserver implements Observer {

    public final SearchSelectedTeamDetailFragment fragment;
    public final LiveData liveData;

    public TeamInfoObserver(SearchSelectedTeamDetailFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource result = (Resource)obj;
        // A detached fragment causes the emission, handleResponse included, to be skipped.
        if (fragment.getActivity() != null) {
            try {
                // Drops every observer of this LiveData for that owner. Failures are ignored.
                liveData.removeObservers(fragment.getViewLifecycleOwner());
            } catch (Exception ignore) {
            }
            if (result instanceof Resource.Success) {
                try {
                    // Items are cast to a raw List. Any exception is swallowed and the list is
                    // left unchanged.
                    fragment.viewModel.playersList = (List) ((ResultModelBase)((Resource.Success)result).value).getItems();
                    fragment.updatePlayersList();
                } catch (Exception ignore) {
                }
            } else if (result instanceof Resource.Failure) {
                try {
                    fragment.playersShimmer.stopShimmer();
                } catch (Exception ignore) {
                }
            }
            // Reached for every result kind once an activity is present.
            fragment.handleResponse(result, false, null, fragment.getTag());
        }
    }
}
