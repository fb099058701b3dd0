/*
 * Sets the top margin of one constrained child of containerLayout from measured heights: a third
 * of bottomContainer's height minus (the container's height less a dimension resource). It reads
 * getHeight, which is only meaningful after layout.
 */
package app.comments.ui;

public class AdjustLayoutRunnable implements Runnable {
    public final CommentReplyView owner;
    public AdjustLayoutRunnable(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override // java.lang.Runnable
    public void run() {
        int computeCurrentPlayerHeight = this.owner.bottomContainer.getHeight();
        int playerHeight = (int) (((float) this.owner.containerLayout.getHeight()) - this.owner.activity.getResources().getDimension(2131165184));
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(this.owner.containerLayout);
        // Example: bottomContainer 900 px, container 1200 px, dimension 100 px gives 1100, a
        // difference of -200, and a margin of (int)(-66.0) = -66.
        double height = computeCurrentPlayerHeight - playerHeight;
        constraintSet.getConstraint(2131362364).layout.topMargin = (int) (height * 0.33);
        constraintSet.applyTo(this.owner.containerLayout);
    }
}
