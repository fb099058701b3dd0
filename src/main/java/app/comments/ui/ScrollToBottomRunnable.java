/*
 * Jumps the list to position 0, then sets the matching icon and tags the switcher "bot", the tag
 * ScrollToggleListener reads to choose the next direction. Any exception, such as a missing layout
 * manager, is ignored.
 */
package app.comments.ui;

public class ScrollToBottomRunnable implements Runnable {


    public final CommentReplyView owner;

    public ScrollToBottomRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            owner.recyclerView.getLayoutManager().scrollToPosition(0);
            owner.imageSwitcher.setImageResource(2131231039);
            owner.imageSwitcher.setTag("bot");
        } catch (Exception z){

        }
    }
}
