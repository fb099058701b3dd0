/*
 * Handles one Resource from a teams LiveData for SearchMostFragment. It first removes the
 * observers that the fragment's view lifecycle owner holds on that LiveData. On success it stores
 * the items as teamsList and shows them; on failure it stops the teams shimmer. Each call made
 * while attached ends by passing the resource to handleResponse.
 */
package app.search.most.teams;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.lifecycle.Observer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

public class SearchMostTeamsObserver
implements Observer {
    public final LiveData liveData;
    public final SearchMostFragment fragment;

    public SearchMostTeamsObserver(SearchMostFragment searchMostFragment, LiveData liveData) {
        this.fragment = searchMostFragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object object) {
        Resource resource = (Resource)object;
        // Detached fragments ignore the value, so no Crashlytics key is set.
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
            // Success sets the Crashlytics custom key responseType to ResponseTypeSuccess. A
            // resource that is neither success nor failure sets ResponseTypeNoInternet, and
            // failure leaves the key as it was.
            FirebaseCrashlytics.getInstance().setCustomKey("responseType", "ResponseTypeSuccess");
            try {
                // The value is cast to ResultModelBase. A cast or display error is swallowed, and
                // handleResponse still runs afterwards.
                this.fragment.viewModel.teamsList = (List)((ResultModelBase)((Resource.Success)resource).value).getItems();
                SearchMostFragment.showTeams(this.fragment, this.fragment.viewModel.teamsList);
            }
            catch (Exception exception) {}
        } else if (resource instanceof Resource.Failure) {
            try {
                this.fragment.teamsShimmer.stopShimmer();
            }
            catch (Exception exception) {}
        } else {
            FirebaseCrashlytics.getInstance().setCustomKey("responseType", "ResponseTypeNoInternet");
        }
        SearchMostFragment searchMostFragment = this.fragment;
        searchMostFragment.handleResponse(resource, false, null, searchMostFragment.getTag());

    }
}
