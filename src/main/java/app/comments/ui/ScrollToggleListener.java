/*
 * Toggles the list between its two ends on each click. A "bot" tag on imageSwitcher posts
 * ScrollToTopRunnable and any other tag posts ScrollToBottomRunnable, and each runnable sets the
 * opposite tag for the next click.
 */
package app.comments.ui;

import android.view.View;

public final class ScrollToggleListener implements View.OnClickListener {
    public final CommentReplyView owner;

    public ScrollToggleListener(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (owner.activity != null) {
            StringBuilder sb = new StringBuilder("CurrentTagIs: ");
            sb.append(owner.imageSwitcher.getTag());
            timber.log.Timber.d(sb.toString());
            // getTag().toString() needs a tag set before the first click, since a null tag throws
            // here; posting runs the scroll from the view's message queue rather than inside the
            // click.
            if (owner.imageSwitcher.getTag().toString().equals("bot")) {
                owner.recyclerView.post(new ScrollToTopRunnable(owner));
            } else {
                owner.recyclerView.post(new ScrollToBottomRunnable(owner));
            }
        }
    }
}
