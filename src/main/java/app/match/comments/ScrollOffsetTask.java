/*
 * Scrolls the comment list so position 1 sits above the keyboard area. The screen height is
 * reduced by a dimension when the fragment's parent is a video player, then by the bottom padding,
 * and the row is placed at that height minus 40 px and another dimension. For example, height
 * 2000, padding 800 and a dimension of 60 give offset 1100.
 */
package app.match.comments;

import androidx.recyclerview.widget.LinearLayoutManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;

public final class ScrollOffsetTask implements Runnable {

    public final ScrollPaddingTask owner;

    public ScrollOffsetTask(ScrollPaddingTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public void run() {
        try {
            int all = owner.helper.methods.getScreenHeight(owner.helper.activity);
            // Inside the video player the available height is smaller
            if (owner.helper.currentFragment.getParentFragment() instanceof VideoPlayerFragment) {
                all = (int) (all - owner.helper.activity.getResources().getDimension(2131166507));
            }
            int h = (all - owner.bottomPadding);
            timber.log.Timber.d("TheDiffBetweenAllAndH: " + h);

            LinearLayoutManager llm = (LinearLayoutManager) owner.helper.getRecyclerView().getLayoutManager();
            llm.scrollToPositionWithOffset(1, (int) (h - (40 + owner.helper.activity.getResources().getDimension(2131165955))));

        } catch (Exception e) {
        }
    }
}
