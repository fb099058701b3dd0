/*
 * Handles one emission of a league-profile request. It first detaches every observer that liveData
 * holds for the fragment's view lifecycle owner, which makes it fire at most once per
 * registration. On Success it gives the league profiles to the parent LeagueProfileActivity,
 * copies the first profile's recent matches and two has-more flags into the fragment's viewModel,
 * and sorts them. On any other resource it ends the swipe refresh, and on Failure it also stops
 * the shimmer. Every resource is then passed to handleResponse.
 */
package app.matches.list;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchesResultObserver implements androidx.lifecycle.Observer {
    public final MatchesFragment fragment;
    public final LiveData liveData;
    public final boolean forceReload;

    public MatchesResultObserver(final MatchesFragment fragment, final LiveData liveData, final boolean forceReload) {
        this.fragment = fragment;
        this.liveData = liveData;
        this.forceReload = forceReload;
    }

    @Override
    public final void onChanged(final Object o) {
        final MatchesFragment fragment = this.fragment;
        final LiveData liveData = this.liveData;
        final boolean forceReload = this.forceReload;
        final Resource resource = (Resource)o;
        try {
            // This call throws if the fragment has no view, and that exception is ignored;
            // processing continues either way.
            liveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        catch (Exception ex) {}
        if (resource instanceof Resource.Success) {
            try {
                ((LeagueProfileActivity)fragment.getParentFragment()).setLeagueProfiles((List)((ResultModelBase)((Resource.Success)resource).value).getItems());
                // Only the first item in the list is read. An empty list throws here after
                // setLeagueProfiles has already run, which skips the viewModel updates and
                // sortMatches.
                fragment.viewModel.recentMatches = ((LeagueProfileObject)((List)((ResultModelBase)((Resource.Success)resource).value).getItems()).get(0)).getRecent_matches();
                fragment.viewModel.hasMoreComing = ((LeagueProfileObject)((List)((ResultModelBase)((Resource.Success)resource).value).getItems()).get(0)).isHas_more_comming();
                fragment.viewModel.hasMoreFinished = ((LeagueProfileObject)((List)((ResultModelBase)((Resource.Success)resource).value).getItems()).get(0)).isHas_more_finished();
                // forceReload is passed through unchanged as the last argument.
                fragment.sortMatches(false, fragment.viewModel.recentMatches, false, forceReload);
            }
            catch (Exception ex) {}
        }
        else {
            // The shimmer is stopped only for Failure; other non-success resources only end the
            // swipe refresh.
            if (resource instanceof Resource.Failure) {
                try {
                    fragment.shimmerContainer.stopShimmer();
                }
                catch (Exception ex) {}
            }
            try {
                fragment.swipeRefresh.setRefreshing(false);
            }
            catch (Exception ex) {}
        }
        try {
            // Runs for every resource, after the branch-specific handling, with no extra data and
            // the fragment's tag.
            fragment.handleResponse(resource, false, null, fragment.getTag());
        }
        catch (Exception ex) {}
    }
}
