/*
 * Handles one Resource from a player search LiveData on behalf of SearchFragment. It first removes
 * the observers that the fragment's view lifecycle owner holds on that LiveData. On success it
 * stores the items as playersFiltered and shows them; otherwise it stops the players shimmer. It
 * then clears isSearching and passes the resource to handleResponse.
 */
package app.search.most.lists;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import androidx.lifecycle.Observer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class SearchStateObserver
implements Observer {
    public final LiveData liveData;
    public final SearchFragment owner;

    public SearchStateObserver(SearchFragment searchFragment, LiveData liveData) {
        this.owner = searchFragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object object) {
        Resource resource = (Resource)object;
        // A fragment no longer attached to an activity drops the value, leaving isSearching and
        // handleResponse untouched.
        if (this.owner.getActivity() == null) {
            return;
        }
        try {
            this.liveData.removeObservers(this.owner.getViewLifecycleOwner());
        }
        catch (Exception exception) {
            // empty catch block
        }
        try {
            if (resource instanceof Resource.Success) {
                this.owner.viewModel.playersFiltered = (List)((ResultModelBase)((Resource.Success)resource).value).getItems();
                SearchFragment.showPlayers(this.owner, this.owner.viewModel.playersFiltered);
            } else {
                this.owner.playersShimmer.stopShimmer();
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
        // This is reached after success, non-success or a swallowed exception alike, so the flag
        // is reset whatever the outcome.
        this.owner.isSearching = false;
        SearchFragment searchFragment = this.owner;
        searchFragment.handleResponse(resource, false, null, searchFragment.getTag());

    }
}
