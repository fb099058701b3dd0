/*
 * Handles the result of the team-list request for the follow screen. It first stops observing the
 * LiveData, then on success stores the team list on the screen's view model and draws it. Every
 * result, success or failure, then goes to the screen's response handler.
 */
package app.country.follow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;

public final class CountryFollowObserver implements Observer {
    public final CountryFollowActivity activity;
    public final LiveData teamsLive;

    @Override
    public final void onChanged(Object value) {
        CountryFollowActivity activity = this.activity;
        LiveData teamsLive = this.teamsLive;
        Resource result = (Resource) value;
        try {
            // Removing all observers tied to the view lifecycle keeps this callback to one
            // delivery, so later posts to the same LiveData do not reach it.
            teamsLive.removeObservers(activity.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        if (result instanceof Resource.Success) {
            try {
                // If the cast fails or the value is null, both lines are skipped and the list
                // shown before stays in place.
                activity.viewModel.teams = (List) ((ResultModelBase) ((Resource.Success) result).value).getItems();
                activity.showTeams(activity.viewModel.teams);
            } catch (Exception ignored) {
            }
        }
        // The arguments false and null are the same on every call.
        activity.handleResponse(result, false, null, activity.getTag());
    }

    public CountryFollowObserver(CountryFollowActivity activity, LiveData teamsLive) {
        this.activity = activity;
        this.teamsLive = teamsLive;
    }
}
