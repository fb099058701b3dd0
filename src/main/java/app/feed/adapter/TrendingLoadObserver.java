/*
 * One-shot observer for the trending news request that AllNewsFragment.getData starts. Its first
 * value detaches the observers of that LiveData for the view lifecycle owner and clears the view
 * model's isSaved flag, so that the next getData can request trending news again. A success hands
 * the items to AllNewsFragment.bindTrendingNews, and any other result stops the trending shimmer.
 * The response then goes to the fragment's handleResponse.
 */
package app.feed.adapter;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class TrendingLoadObserver implements Observer {
    public final LiveData liveData;
    public final AllNewsFragment fragment;

    public TrendingLoadObserver(AllNewsFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object data) {
        Resource<ResultModelBase<List<NewsObject>>> responseModel = (Resource<ResultModelBase<List<NewsObject>>>) data;
        try {
            liveData.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }

        try {
            // A detached fragment returns before the flag is cleared, so isSaved stays true.
            if (fragment.getActivity() == null) return;

            fragment.viewModel.isSaved = false;
            if (responseModel instanceof Resource.Success) {
                try {
                    timber.log.Timber.d("getTrendingNews");
                    List<NewsObject> news = (List<NewsObject>) ((ResultModelBase) ((Resource.Success) responseModel).value).getItems();
                    AllNewsFragment.bindTrendingNews(fragment, news);
                }catch (NullPointerException e){
                    timber.log.Timber.d("ERRRRRRRR: " + e.getMessage());
                }
            } else {
                try {
                    fragment.trendingShimmer.stopShimmer();
                } catch (Exception e) {

                }
            }
            fragment.handleResponse(responseModel, false, null, fragment.getTag());
        } catch (Exception e) {
        }
    }

}
