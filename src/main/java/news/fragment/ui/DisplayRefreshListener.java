/*
 * Handles pull-to-refresh for a NewsDisplayFragment. While the shimmer placeholder is showing, it
 * only stops the spinner; otherwise it asks the fragment to enter its loading state.
 */
package news.fragment.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public final class DisplayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsDisplayFragment fragment;

    @Override
    public final void onRefresh() {
        NewsParentFragment this$0 = fragment;
        try {
            if (this$0.shimmerLayout.getVisibility() != View.VISIBLE) {
                this$0.setLoadingState(true, false);

            } else
                this$0.swipeRefresh.setRefreshing(false);
        } catch (Exception e) {


            // Any failure while reading the shimmer or calling the fragment ends in the same
            // setLoadingState(true, false) call as the normal path.
            this$0.setLoadingState(true, false);
        }

    }

    public DisplayRefreshListener(NewsDisplayFragment fragment) {
        this.fragment = fragment;
    }
}
