/*
 * Applies a bottom padding to the helper's frame container, then after 100 ms runs
 * ScrollOffsetTask, which uses the same padding value to work out the scroll offset.
 */
package app.match.comments;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class ScrollPaddingTask implements Runnable {

    public final CommentFragmentHelper helper;

    public final int bottomPadding;

    public ScrollPaddingTask(CommentFragmentHelper helper, int bottomPadding) {
        this.helper = helper;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void run() {
        try {
            helper.frameContainer.setPadding(0, 0, 0, bottomPadding);
            // The delay lets the padding change go through before ScrollOffsetTask measures and
            // scrolls; errors from either step are caught and printed.
            new Handler().postDelayed(new ScrollOffsetTask(this), 100);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) helper.getRecyclerView().getLayoutManager();
            timber.log.Timber.d("ScrollRecyclerNow: " + linearLayoutManager.findFirstVisibleItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
