/*
 * One-shot observer for the team list request that AllNewsFragment.getData starts. On its first
 * value it detaches the observers and clears the view model's isRefreshing flag, so that the next
 * getData can start a new load. A success passes the items to AllNewsFragment.bindNewsList, and
 * any other result only stops the team shimmer. Either way the response then goes to the
 * fragment's handleResponse.
 */
package app.feed.adapter;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class NewsLoadObserver implements Observer {
    public final LiveData liveData;
    public final AllNewsFragment fragment;

    public NewsLoadObserver(AllNewsFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object data) {
        Resource<ResultModelBase<List<TeamObject>>> responseModel = (Resource<ResultModelBase<List<TeamObject>>>) data;
        try {
            // Removes every observer of this LiveData for the view lifecycle owner, not only this
            // one, so later values from the same stream are ignored.
            liveData.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }
        try {
            // A detached fragment returns here before the flag is cleared, so isRefreshing stays
            // true.
            if (fragment.getActivity() == null) return;
            fragment.viewModel.isRefreshing = false;
            if (responseModel instanceof Resource.Success) {
                try {
                    // A null items list makes bindNewsList return without changes. A null value or
                    // a failed cast is logged, and handleResponse still runs.
                    List<TeamObject> news = (List<TeamObject>) ((ResultModelBase) ((Resource.Success) responseModel).value).getItems();
                    AllNewsFragment.bindNewsList(fragment, news);
                } catch (Exception e) {
                    timber.log.Timber.d("ERRRRRRRR: " + e.getMessage());
                }
            } else {
                try {
                    fragment.newsShimmer.stopShimmer();
                } catch (Exception e) {
                }
            }
            fragment.handleResponse(responseModel, false, null, fragment.getTag());
        } catch (Exception e) {
        }
    }
}
