/*
 * Handles pull-to-refresh for a NestedNewsFragment. While the shimmer shows, it only stops the
 * spinner; for the type "news" it asks the parent fragment, cast to NewsActivity, to reload.
 */
package news.fragment.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NestedNewsFragment fragment;

    @Override
    public final void onRefresh() {
        NestedNewsFragment this$0 = fragment;
        try {
            if (this$0.shimmerLayout.getVisibility() != View.VISIBLE) {

                // Other types take no action here. Exceptions, including a parent that is not a
                // NewsActivity, fall back to setLoadingState(true, false).
                if (this$0.viewModel.type.equals("news")) {
                    ((NewsActivity) this$0.getParentFragment()).reload();
                }
            } else this$0.swipeRefresh.setRefreshing(false);
        } catch (Exception e) {


            this$0.setLoadingState(true, false);
        }

    }

    public NewsRefreshListener(NestedNewsFragment fragment) {
        this.fragment = fragment;
    }
}
