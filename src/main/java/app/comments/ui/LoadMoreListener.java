/*
 * Paginator callback that drives reply paging through the owner's view model, with matchId as the
 * counter compared against teamId. isEnded reports the end once matchId reaches teamId - 1 and
 * hides the paginator footer. If not ended, loadMore advances matchId, sets isEnabled and requests
 * more replies. isLoading only reports isEnabled.
 */
package app.comments.ui;

import app.feed.paging.Paginator;

public class LoadMoreListener implements Paginator.Callback {

    public final CommentReplyView owner;

    public LoadMoreListener(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override
    public void loadMore() {
        timber.log.Timber.d("HERE IS ONLOADMORE 0");
        if (!this.isEnded()) {
            owner.viewModel.matchId++;
            // From here on isLoading returns true until something resets isEnabled.
            owner.viewModel.isEnabled = true;
            timber.log.Timber.d("HERE IS ONLOADMORE");
            owner.loadReplies(true);
        } else {
            try {
                owner.paginator.setShowFooter(false);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean isLoading() {
        timber.log.Timber.d(new StringBuilder("HERE IS ISLOADMORE: ").append(owner.viewModel.isEnabled).toString());
        return owner.viewModel.isEnabled;
    }

    @Override
    public boolean isEnded() {
        timber.log.Timber.d("HERE IS HASLOADALL");
        // Example: with teamId 3, matchId 2 satisfies 2 >= 2 and paging ends, while matchId 1
        // allows one more load. A teamId of 1 or less ends paging for any non-negative matchId.
        if (owner.viewModel.matchId >= (owner.viewModel.teamId - 1)) {
            try {
                owner.paginator.setShowFooter(false);
            } catch (Exception e) {
            }

            StringBuilder sb21 = new StringBuilder();
            sb21.append("CURRENTPAGEL00 ");
            sb21.append(owner.viewModel.teamId);

            timber.log.Timber.d(sb21.toString());
        }

        StringBuilder sb = new StringBuilder();
        sb.append("CURRENTPAGEL ");
        sb.append(owner.viewModel.matchId);

        timber.log.Timber.d(sb.toString());
        timber.log.Timber.d(new StringBuilder("CURRENTPAGEL122 ").append(owner.viewModel.teamId).toString());

        return owner.viewModel.matchId >= (owner.viewModel.teamId - 1);
    }
};
