/*
 * Handles one result of a match-info request. On success it stores the first match in the screen's
 * view model, announces the update on EventBus, derives a few fields from it and binds the screen.
 * On failure, or on any error while doing so, it hides the loading and shimmer views. Every result
 * is then passed to handleResponse.
 */
package app.matchprofile.listeners;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.log.LogHub;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventMatchObjectUpdated;

public class MatchDataObserver implements Observer {
    public final MatchProfileActivity activity;
    public final LiveData data;

    public MatchDataObserver(MatchProfileActivity matchProfileActivity, LiveData<Resource<ResultModelBase<List<MatchObject>>>> liveData) {
        this.activity = matchProfileActivity;
        this.data = liveData;
    }

    @Override
    public void onChanged(Object o) {
        Resource<ResultModelBase<List<MatchObject>>> event;
        Resource.Success success;
        int dep_id = 0;
        event = (Resource)o;

        try {
            // Removes every observer of this LiveData that is bound to the view lifecycle owner,
            // so later emissions do not reach them. Errors here are ignored.
            data.removeObservers(activity.getViewLifecycleOwner());
        } catch (Exception e) {
        }

        if (event instanceof Resource.Success) {
            try {
                success = (Resource.Success) event;
                // Creates the match LiveData if it is missing, so the setValue below has a target.
                if (activity.viewModel.matchInfo == null) {
                    activity.viewModel.matchInfo = new MutableLiveData<MatchObject>();
                }
                // Takes item 0 of the result list. An empty or null list throws, and the error
                // branch then hides the loading views without binding.
                activity.viewModel.matchInfo.setValue((MatchObject) ((List) ((ResultModelBase) success.value).getItems()).get(0));

                // Posted after the new match is stored, so subscribers that read matchInfo see the
                // new value.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventMatchObjectUpdated());
                try {
                    // depId keeps its old value when dep_id is missing or non-numeric, because the
                    // parse error is swallowed.
                    activity.viewModel.depId = Integer.parseInt(activity.viewModel.matchInfo.getValue().getDep_id());
                    LogHub.info("TheNewdepId: " + activity.viewModel.depId);
                } catch (Exception ignored) {

                }
                LogHub.info("TheNewLiveHomeId: " + activity.viewModel.matchInfo.getValue().getLive_home_id());


                try {
                    // The local dep_id actually holds has_timeline parsed as a number and stays 0
                    // when that value is not numeric.
                    dep_id = Integer.parseInt(activity.viewModel.matchInfo.getValue().getHas_timeline());

                } catch (Exception ignored) {

                }
                int currentActualMin = 0;
                try {
                    // Read only for the log line below; a missing value leaves 0.
                    currentActualMin = activity.viewModel.matchInfo.getValue().getActual_minutes();
                } catch (Exception ignored) {

                }
                LogHub.info("currentActualMin: " + currentActualMin);

                // Rewrites any value that parses to 1 in a single canonical form: "01" parses to 1
                // and is stored back as "1".
                if (dep_id == 1) {
                    activity.viewModel.matchInfo.getValue().setHas_timeline("1");
                }
                activity.hideLoading();
                activity.viewModel.liveId = activity.viewModel.matchInfo.getValue().getLive_id();



                // Runs last, after loading is hidden and liveId is set, so binding sees the
                // complete view model.
                activity.bindMatchData();
            } catch (Exception error) {
                // Reached for any exception in the success path, including a throw from
                // bindMatchData after loading was already hidden.
                LogHub.info( "ERRORNOWIS: " + error.getMessage());
                error.printStackTrace();
                try {
                    String TAG = MatchProfileActivity.TAG;
                    activity.hideLoading();
                    activity.shimmerLayout.stopShimmer();
                } catch (Exception e2) {

                }
            }
        } else if (event instanceof Resource.Failure) {
            // A failed request only clears the loading and shimmer views. The view model is left
            // untouched.
            try {
                String TAG = MatchProfileActivity.TAG;
                activity.hideLoading();
                activity.shimmerLayout.stopShimmer();
            } catch (Exception ignored) {

            }
        }
        // Runs for every result type and outside any try, so an exception from handleResponse
        // reaches the caller.
        activity.handleResponse(event, false, null, activity.getTag());
    }
}
