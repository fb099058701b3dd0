/*
 * Clears all padding on the helper's frame container each time it runs, setting each of the four
 * sides to zero. A failure, such as a null container, is caught and its stack trace printed.
 */
package app.match.comments;

import android.widget.FrameLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class CommentPaddingRunnable implements Runnable {
    public final CommentFragmentHelper helper;

    public CommentPaddingRunnable(CommentFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            FrameLayout frameContainer = this.helper.frameContainer;
            frameContainer.setPadding(0, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
