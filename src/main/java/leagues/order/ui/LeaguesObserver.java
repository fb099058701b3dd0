/*
 * Handles the league list result once. It first detaches every observer of the given LiveData from
 * the activity's view lifecycle. On success it stores the returned items as orderLeagues, appends
 * them to savedLeagues and shows them; on failure it stops the shimmer. The Resource is then
 * passed to handleResponse in both cases.
 */
package leagues.order.ui;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;

// Observer for the league list
public class LeaguesObserver implements Observer {
    public final OrderLeaguesActivity activity;
    public final LiveData liveData; // so we can remove observers

    public LeaguesObserver(OrderLeaguesActivity activity, LiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object rObj) {
        Resource r = (Resource) rObj;
        try {
            LiveData ld = liveData;
            // Removing observers first makes this a one-shot observer, so a later value on the
            // same LiveData cannot append the items to savedLeagues a second time.
            ld.removeObservers(activity.getViewLifecycleOwner());
        } catch (Exception ignored) {}

        try {
            if (r instanceof Resource.Success) {
                List<OrderLeagueObject> leagueObjectList =
                        (List<OrderLeagueObject>) ((ResultModelBase) ((Resource.Success) r).value).getItems();
                // orderLeagues becomes the response list itself, while savedLeagues receives its
                // entries through addAll. Later changes to orderLeagues therefore leave
                // savedLeagues intact for ClearOrdersListener to restore from.
                activity.viewModel.orderLeagues = leagueObjectList;
                activity.viewModel.savedLeagues.addAll(activity.viewModel.orderLeagues);
                activity.showLeagues(activity.viewModel.orderLeagues, false);
            } else if (r instanceof Resource.Failure) {
                activity.shimmerLayout.stopShimmer();
            }
        } catch (Exception ignored) { }

        activity.handleResponse(r, false, null, activity.getTag());
    }
}
