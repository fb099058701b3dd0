/*
 * Supplies the Paginator with paging state read from the fragment's view model. loadMore advances
 * currentPage, marks a load in progress, requests the next page and shows the progress view.
 * isLoading reports that in-progress flag. isEnded compares the page with the total and hides the
 * footer once the last page is reached.
 */
package news.fragment.ui;

import android.view.View;

import app.feed.paging.Paginator;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public class NewsLoadMoreListener implements Paginator.Callback {

    public final NewsParentFragment fragment;

    public NewsLoadMoreListener(NewsParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        timber.log.Timber.d("HERE IS ONLOADMORE 0");
        if (!isEnded()) {
            fragment.viewModel.currentPage++;
            fragment.viewModel.isLoadingMore = true;
            timber.log.Timber.d("HERE IS ONLOADMORE");
            fragment.requestNews(true);
            fragment.moreLoadingProgress.setVisibility(View.VISIBLE);
        } else {
            // Once paging has ended, loadMore only hides the footer, and errors from that call are
            // ignored.
            try {
                fragment.endlessScroll.setShowFooter(false);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean isLoading() {
        timber.log.Timber.d("HERE IS ISLOADMORE: " + fragment.viewModel.isLoadingMore);
        return fragment.viewModel.isLoadingMore;
    }

    @Override
    public boolean isEnded() {
        timber.log.Timber.d("HERE IS HASLOADALL");

        // The last page is totalPages minus 1. With totalPages 5, paging ends at page 4; with
        // totalPages 0 or 1, it ends at page 0.
        if (fragment.viewModel.currentPage >= (fragment.viewModel.totalPages - 1)) {
            try {
                fragment.endlessScroll.setShowFooter(false);
            } catch (Exception e) {

            }
            timber.log.Timber.d("CURRENTPAGEL00 " + (fragment.viewModel.totalPages));
        }

        timber.log.Timber.d("CURRENTPAGEL " + fragment.viewModel.currentPage);
        timber.log.Timber.d("CURRENTPAGEL122 " + (fragment.viewModel.totalPages));

        return fragment.viewModel.currentPage >= (fragment.viewModel.totalPages - 1);
    }


}
