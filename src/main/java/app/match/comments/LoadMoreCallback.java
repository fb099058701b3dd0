/*
 * Connects the comment list's Paginator to the fragment helper's view model, with matchId as the
 * page counter and teamId as the page total. isLoading returns the isEnabled flag, isEnded holds
 * once matchId reaches teamId minus one and then hides the footer, and loadMore advances matchId,
 * sets isEnabled, shows the progress bar and asks the helper to load comments. For example, with
 * teamId 5 and pages counted from 0, loading continues until matchId becomes 4.
 */
package app.match.comments;

import android.view.View;

import app.feed.paging.Paginator;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class LoadMoreCallback implements Paginator.Callback {

    public final CommentFragmentHelper helper;

    public LoadMoreCallback(CommentFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isLoading() {
        timber.log.Timber.d("HERE IS ISLOADMORE: " + helper.viewModel.isEnabled);
        return helper.viewModel.isEnabled;
    }

    @Override
    public boolean isEnded() {
        timber.log.Timber.d("HERE IS HASLOADALL");

        if (helper.viewModel.matchId >= helper.viewModel.teamId - 1) {

            try {
                helper.paginator.setShowFooter(false);
            } catch (Exception e) {
            }

            timber.log.Timber.d("CURRENTPAGEL00 " + helper.viewModel.teamId);
        }

        timber.log.Timber.d("CURRENTPAGEL " + helper.viewModel.matchId);
        timber.log.Timber.d("CURRENTPAGEL122 " + helper.viewModel.teamId);

        return helper.viewModel.matchId >= helper.viewModel.teamId - 1;
    }

    @Override
    public void loadMore() {
        timber.log.Timber.d("HERE IS ONLOADMORE 0");

        if (!isEnded()) {
            // The counter moves up before loading begins, so the helper requests the next page and
            // a repeated call cannot ask for the same page twice.
            helper.viewModel.matchId++;
            helper.viewModel.isEnabled = true;
            timber.log.Timber.d("HERE IS ONLOADMORE");
            helper.progressBar.setVisibility(View.VISIBLE);
            helper.loadComments(true);
        } else {
            try {
                helper.paginator.setShowFooter(false);
            } catch (Exception e) {
            }
        }
    }
}
