/*
 * Sets the drag state of a SwipeDragHelper back to 0 when run.
 */
package app.swipeback.drag;

public class SwipeResetRunnable implements Runnable {

    public final SwipeDragHelper target;

    public SwipeResetRunnable(SwipeDragHelper target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.setDragState(0);
    }

}
