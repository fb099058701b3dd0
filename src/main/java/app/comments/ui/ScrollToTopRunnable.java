/*
 * Jumps the list to its last position, item count minus one (20 items scroll to 19). It then sets
 * the other icon and tags the switcher "top", so the next toggle click posts
 * ScrollToBottomRunnable. Exceptions are ignored.
 */
package app.comments.ui;

public class ScrollToTopRunnable implements Runnable {


    public final CommentReplyView owner;

    public ScrollToTopRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public void run() {


        try {
            owner.recyclerView.getLayoutManager().scrollToPosition(owner.recyclerView.getLayoutManager().getItemCount() - 1);
            owner.imageSwitcher.setImageResource(2131231042);
            owner.imageSwitcher.setTag("top");
        }catch (Exception z){

        }

    }
}
