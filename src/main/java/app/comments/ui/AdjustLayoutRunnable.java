package app.comments.ui;

public class AdjustLayoutRunnable implements Runnable {
    public final CommentReplyView owner;
    public AdjustLayoutRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public void run() {
        int computeCurrentPlayerHeight = this.owner.bottomContainer.getHeight();
        // The container height minus a fixed dimension is subtracted from the bottom container
        // height.
        int playerHeight = (int) (((float) this.owner.containerLayout.getHeight()) - this.owner.activity.getResources().getDimension(2131165184));
        x.h.c.h constraintSet = new x.h.c.h();
        constraintSet.e(this.owner.containerLayout);
        double height = computeCurrentPlayerHeight - playerHeight;
        // A third of the difference is used, truncated: 900 - 600 = 300 gives 99.
        constraintSet.h(2131362364).e.a0 = (int) (height * 0.33);
        constraintSet.b(this.owner.containerLayout);
    }
}
