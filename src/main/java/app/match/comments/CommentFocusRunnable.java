/*
 * Gives input focus to the helper's comment field each time it runs. As a Runnable, it can be
 * posted to a view or handler instead of being called directly.
 */
package app.match.comments;

import android.widget.EditText;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class CommentFocusRunnable implements Runnable {
    public final CommentFragmentHelper helper;

    public CommentFocusRunnable(CommentFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        EditText commentEditText = this.helper.commentEditText;
        commentEditText.requestFocus();

    }
}
