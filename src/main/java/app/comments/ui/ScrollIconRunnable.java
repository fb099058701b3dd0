/*
 * Sets the owner's imageSwitcher to the same drawable that ScrollToBottomRunnable uses, but leaves
 * the switcher's tag unchanged.
 */
package app.comments.ui;

public final class ScrollIconRunnable implements Runnable {
    public final CommentReplyView owner;

    public ScrollIconRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.imageSwitcher.setImageResource(2131231039);
    }
}
