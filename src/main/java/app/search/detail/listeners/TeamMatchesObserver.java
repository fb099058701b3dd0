package app.search.detail.listeners;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

/**
 * Delivers one Resource emission to the videos area of SearchSelectedTeamDetailFragment and then
 * unsubscribes. With an activity present, it removes the observers tied to the view lifecycle
 * owner. On Success it sets videosLoading, stores the items in videoList and calls
 * updateVideosList. On Failure it stops videosShimmer. handleResponse then receives each result.
 */
public class TeamMatchesObserver implements Observer {

    public final SearchSelectedTeamDetailFragment fragment;
    public final LiveData liveData;

    public TeamMatchesObserver(
            SearchSelectedTeamDetailFragment fragment,
            LiveData liveData
    ) {
        super();
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        Resource result = (Resource)obj;

        // Without an activity, nothing below runs.
        if (fragment.getActivity() != null) {

            // Remove observer
            try {
                // Removes all observers registered with the view lifecycle owner, swallowing any
                // exception.
                liveData.removeObservers(fragment.getViewLifecycleOwner());
            } catch (Exception ignore) { }

            if (result instanceof Resource.Success) {
                try {
                    // The flag and the list are written to the view model before updateVideosList
                    // runs.
                    fragment.viewModel.videosLoading = true;
                    // A cast failure or null here is caught, so handleResponse still runs.
                    fragment.viewModel.videoList = (List) ((ResultModelBase)((Resource.Success)result).value).getItems();
                    fragment.updateVideosList();
                } catch (Exception ignore) {  }
            } else if (result instanceof Resource.Failure) {
                try {
                    // Only Failure stops the shimmer. Other Resource kinds leave it running.
                    fragment.videosShimmer.stopShimmer();
                } catch (Exception ignore) { }
            }
            fragment.handleResponse(result, false, null, fragment.getTag());
        }
    }
}
