/*
 * Shows clickableLayout only when recyclerView's content exceeds its view size in either
 * direction, and hides it otherwise; it does nothing once the owner's activity is null.
 */
package app.comments.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollButtonVisibilityRunnable implements Runnable {
    public final CommentReplyView owner;


    public ScrollButtonVisibilityRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        if (owner.activity != null) {
            RecyclerView recyclerView = owner.recyclerView;
            // Example: content with a 2400 px vertical range in a 1600 px tall view makes the
            // layout visible.
            if (recyclerView.computeHorizontalScrollRange() > recyclerView.getWidth() || recyclerView.computeVerticalScrollRange() > recyclerView.getHeight()) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout also takes no space.
                owner.clickableLayout.setVisibility(0);
            } else {
                owner.clickableLayout.setVisibility(8);
            }
        }
    }
}
