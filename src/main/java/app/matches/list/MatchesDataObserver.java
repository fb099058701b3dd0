/*
 * Observes a one-shot team profile load for the matches fragment. On the first value it detaches
 * every observer that the fragment's view lifecycle owner has on the LiveData. On success it hands
 * the items to the parent TeamProfileActivity and stores the first item's recent matches and
 * has-more flags before sorting. On other results it stops the refresh spinner, and also the
 * shimmer on failure.
 */
package app.matches.list;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import androidx.lifecycle.Observer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;

public final class MatchesDataObserver implements Observer {
    public final MatchesFragment fragment;
    public final LiveData liveData;
    public final boolean forceRefresh;

    public MatchesDataObserver(final MatchesFragment fragment, final LiveData liveData, final boolean forceRefresh) {
        this.fragment = fragment;
        this.liveData = liveData;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onChanged(final Object value) {
        MatchesFragment f = fragment;
        LiveData ld = liveData;
        boolean force = forceRefresh;
        Resource<? extends ResultModelBase<List<TeamProfileObject>>> resource = (Resource) value;

        // Only the first result is handled; stop observing right away.
        try {
            ld.removeObservers(f.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        if (resource instanceof Resource.Success) {

            try {
                // Only the first item supplies the recent matches and the flags. An empty item
                // list throws after showTeamProfile has already run, which skips the stored values
                // and the sort.
                Resource.Success<? extends ResultModelBase<List<TeamProfileObject>>> success = (Resource.Success) resource;
                ((TeamProfileActivity) f.getParentFragment()).showTeamProfile(success.value.getItems());
                f.viewModel.recentMatches = success.value.getItems().get(0).getRecent_matches();
                f.viewModel.hasMoreComing = success.value.getItems().get(0).isHas_more_comming();
                f.viewModel.hasMoreFinished = success.value.getItems().get(0).isHas_more_finished();
                f.sortMatches(false, f.viewModel.recentMatches, false, force);
            } catch (Exception ignored) {
            }
        } else {
            if (resource instanceof Resource.Failure) {
                try {
                    f.shimmerContainer.stopShimmer();
                } catch (Exception ignored) {
                }
            }
            try {
                f.swipeRefresh.setRefreshing(false);
            } catch (Exception ignored) {
            }
        }
        // handleResponse runs for every result, success or not, after the state above has been
        // updated.
        try {
            f.handleResponse(resource, false, null, f.getTag());
        } catch (Exception ignored) {
        }
    }
}
