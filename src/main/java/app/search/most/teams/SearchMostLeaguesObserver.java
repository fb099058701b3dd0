/*
 * Handles one Resource from a leagues LiveData for SearchMostFragment. It first removes the
 * observers that the fragment's view lifecycle owner holds on that LiveData. On success it stores
 * the items as leaguesList and calls showDeps; on failure it stops the deps shimmer; any other
 * resource gets neither. Each call made while attached ends by passing the resource to
 * handleResponse.
 */
package app.search.most.teams;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;
import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

public class SearchMostLeaguesObserver
implements Observer {
    public final LiveData liveData;
    public final SearchMostFragment fragment;

    public SearchMostLeaguesObserver(SearchMostFragment searchMostFragment, LiveData liveData) {
        this.fragment = searchMostFragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object object) {
        Resource resource = (Resource)object;
        // Detached fragments ignore the value and skip handleResponse.
        if (this.fragment.getActivity() == null) {
            return;
        }
        try {
            this.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
        }
        catch (Exception exception) {
            // empty catch block
        }
        if (resource instanceof Resource.Success) {
            try {
                // The value is cast to ResultModelBase. A cast or display error is swallowed, and
                // handleResponse still runs afterwards.
                this.fragment.viewModel.leaguesList = (List)((ResultModelBase)((Resource.Success)resource).value).getItems();
                SearchMostFragment.showDeps(this.fragment, this.fragment.viewModel.leaguesList);
            }
            catch (Exception exception) {}
        } else if (resource instanceof Resource.Failure) {
            try {
                this.fragment.depsShimmer.stopShimmer();
            }
            catch (Exception exception) {}
        }
        SearchMostFragment searchMostFragment = this.fragment;
        searchMostFragment.handleResponse(resource, false, null, searchMostFragment.getTag());

    }
}
