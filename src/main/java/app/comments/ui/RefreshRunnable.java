/*
 * When run, calls showIfAttached on the owner's mediaHelper; it holds no state besides the owner.
 */
package app.comments.ui;

public class RefreshRunnable implements Runnable {

    public final CommentReplyView owner;

    public RefreshRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override
    public void run() {
        owner.mediaHelper.showIfAttached();
    }
}
