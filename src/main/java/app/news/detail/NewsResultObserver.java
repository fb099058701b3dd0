/*
 * One-shot LiveData observer for the news detail request. Each emission first detaches every
 * observer of that LiveData for the fragment's view lifecycle. If the fragment is still attached,
 * success stores the first news item on the view model and loads its HTML, and any other result
 * stops the shimmer. The resource then goes to the fragment's handleResponse with its footer
 * layout.
 */
package app.news.detail;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.log.LogHub;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * Observer for news result
 * */
public class NewsResultObserver implements Observer {

    public final NewsDetailFragment fragment;
    public final LiveData data;

    public NewsResultObserver(NewsDetailFragment fragment,
                              LiveData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onChanged(Object o) {

        Resource resource = (Resource) o;

        // Removing the observers first means later emissions are ignored. getViewLifecycleOwner
        // throws when the fragment has no view, hence the catch.
        try {
            //remove observer
            data.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }

        if(fragment.getActivity()!=null) {
            if (resource instanceof Resource.Success) {
                //got data
                try {
                    // An empty or missing item list throws here and is only logged, so no HTML is
                    // loaded.
                    fragment.viewModel.news = ((ResultModelBase<List<NewsObject>>) ((Resource.Success<ResultModelBase<List<NewsObject>>>) resource).value).getItems().get(0);
                    fragment.loadDetailsHtml();
                } catch (Exception e) {
                    LogHub.info(" error is12 : " + e);
                }
            } else {

                try {
                    //no data, stop shimmer
                    fragment.shimmerLayout.stopShimmer();
                } catch (Exception e) {

                }
            }
            try {
                fragment.handleResponse(resource, true, fragment.footerLayout, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
