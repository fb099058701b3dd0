/*
 * Routes one Resource emission into the news area of SearchSelectedTeamDetailFragment and then
 * detaches. With an activity present, it removes the observers tied to the view lifecycle owner.
 * On Success it sets titleText visibility from the language and the payload flag, stores the items
 * in viewModel.newsList and calls updateNewsList. On Failure it stops newsShimmer. handleResponse
 * then receives every result.
 */
package app.search.detail.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

public class TeamDetailObserver implements Observer {

    public final SearchSelectedTeamDetailFragment fragment;
    public final LiveData liveData;

    public TeamDetailObserver(
            SearchSelectedTeamDetailFragment fragment,
            LiveData liveData
    ) {
        super();
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        // A non-Resource value throws here, since the cast is not inside a try block.
        Resource result = (Resource)obj;

        // If the fragment has no activity, the whole emission is ignored.
        if (fragment.getActivity() != null) {

            // Remove observer
            try {
                // Removes all observers bound to the view lifecycle owner. An exception, such as
                // having no view, is swallowed.
                liveData.removeObservers(fragment.getViewLifecycleOwner());
            } catch (Exception ignore){}

            if (result instanceof Resource.Success) {
                try {
                    // The title is visible only when the language is not Arabic and the
                    // English-news flag is false. In Arabic it is always GONE.
                    if (!(fragment.mLocaleHelper.isArabic()) && !((ResultModelBase)((Resource.Success)result).value).isIs_en_news_enabled()) {
                        fragment.titleText.setVisibility(View.VISIBLE);
                    } else {
                        fragment.titleText.setVisibility(View.GONE);
                    }
                    fragment.viewModel.newsLoading = true;
                    // A cast failure or null in this block is caught, so handleResponse below
                    // still runs.
                    fragment.viewModel.newsList = (List) ((ResultModelBase)((Resource.Success)result).value).getItems();
                    fragment.updateNewsList();
                } catch (Exception ignore) { }
            } else if (result instanceof Resource.Failure) {
                try {
                    fragment.newsShimmer.stopShimmer();
                } catch (Exception ignore) { }
            }
            // Called for every result kind, regardless of the branches above.
            fragment.handleResponse(result, false, null, fragment.getTag());
        }
    }
}
