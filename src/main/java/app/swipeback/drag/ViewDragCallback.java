/*
 * Base for drag callbacks: both drag ranges and both clamps return 0 unless a subclass overrides
 * them. Subclasses must supply the handlers for position change, drag state change, release and
 * view capture.
 */
package app.swipeback.drag;

import android.view.View;

public abstract class ViewDragCallback {

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange(View child) {
        return 0;
    }

    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
        return 0;
    }

    public abstract void onViewPositionChanged(View changedView, int left, int top, int dx, int dy);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View child, int pointerId);
}
