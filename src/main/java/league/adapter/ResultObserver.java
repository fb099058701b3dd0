/*
 * Handles one league-list Resource for LeaguesActivity. It detaches from the LiveData, stores and
 * shows the items on success, and stops the shimmer on failure. It then always hands the resource
 * to the activity's handleResponse.
 */
package league.adapter;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;

public class ResultObserver
        implements Observer {

    public final LiveData liveData;

    public final LeaguesActivity activity;

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Only the first result is needed, so observing stops here
        try {
            // removeObservers drops every observer this owner registered on liveData, not only
            // this one; if the view lifecycle owner is unavailable, the exception is swallowed and
            // observing goes on.
            this.liveData.removeObservers(this.activity.getViewLifecycleOwner());
        }
        catch (Exception error) { }
        if (resource instanceof Resource.Success) {
            try {
                // The list stored in the view model is the one SearchTextWatcher filters later.
                this.activity.viewModel.leagues = (List) ((ResultModelBase) ((Resource.Success) resource).value).getItems();
                this.activity.showLeagues(this.activity.viewModel.leagues);
            }
            catch (Exception error) { }
        } else if (resource instanceof Resource.Failure) {
            try {
                this.activity.shimmerLayout.stopShimmer();
            }
            catch (Exception error) { }
        }
        // Runs for success, failure and any other resource, even when an earlier step threw.
        this.activity.handleResponse(resource, false, null, this.activity.getTag());
    }

    public ResultObserver(LeaguesActivity leaguesActivity, LiveData liveData) {
        this.activity = leaguesActivity;
        this.liveData = liveData;
    }
}
