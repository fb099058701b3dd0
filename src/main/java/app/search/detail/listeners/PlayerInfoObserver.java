/*
 * Feeds one Resource emission into the news area of SearchSelectedPlayerDetailFragment and then
 * stops listening. When onChanged fires and the fragment still has an activity, it first removes
 * every observer tied to the fragment's view lifecycle owner, so later emissions are not handled.
 * On Success it sets the title visibility, stores the items in viewModel.newsList and calls
 * updateNewsList. On Failure it stops newsShimmer. Every result then goes to
 * fragment.handleResponse.
 */
package app.search.detail.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.lifecycle.Observer;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;

public class PlayerInfoObserver implements Observer {

    public final SearchSelectedPlayerDetailFragment fragment;
    public final LiveData liveData;

    public PlayerInfoObserver(
            SearchSelectedPlayerDetailFragment fragment,
            LiveData liveData
    ) {
        super();
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        // A value that is not a Resource throws ClassCastException here, outside any try block.
        Resource result = (Resource)obj;

        // A detached fragment gets nothing at all, not even handleResponse.
        if (fragment.getActivity() != null) {

            // Remove observer
            try {
                // This removes all observers registered with that owner, not only this one. Any
                // exception, such as a missing view, is swallowed so that handling goes on.
                liveData.removeObservers(fragment.getViewLifecycleOwner());
            } catch (Exception ignore){}

            if (result instanceof Resource.Success) {
                try {
                    // The title shows only for a non-Arabic language when the payload's
                    // English-news flag is false. For example, a non-Arabic language with the flag
                    // false gives VISIBLE, and Arabic gives GONE whatever the flag says.
                    if (!(fragment.languageManager.isArabic()) && !((ResultModelBase)((Resource.Success)result).value).isIs_en_news_enabled()) {
                        fragment.titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.titleTextView.setVisibility(View.GONE);
                    }
                    fragment.viewModel.newsLoading = true;
                    // A failed cast or a null value here is swallowed by the catch, so
                    // handleResponse below still runs.
                    fragment.viewModel.newsList = (List) ((ResultModelBase)((Resource.Success)result).value).getItems();
                    fragment.updateNewsList();
                } catch (Exception ignore) { }
            } else if (result instanceof Resource.Failure) {
                try {
                    fragment.newsShimmer.stopShimmer();
                } catch (Exception ignore) { }
            }
            // Runs for every result kind, whether or not the branch above threw.
            fragment.handleResponse(result, false, null, fragment.getTag());
        }
    }
}
