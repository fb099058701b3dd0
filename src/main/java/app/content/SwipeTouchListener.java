/*
 * Base touch listener that passes touch events to a GestureDetector wired to SwipeGestureListener
 * and returns whether the detector handled them. It also holds lastSwipeTime, the shared state
 * that listener uses to debounce swipes.
 */
package app.content;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract  class SwipeTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    /**
     * Holds the System.currentTimeMillis value of the last accepted swipe; the initial 0 lets the
     * first fling through.
     */
    public long lastSwipeTime = 0L;

   public SwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this,null));
        }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;

        // Handle the swipe gesture using the GestureDetector
        if (gestureDetector.onTouchEvent(event)) {
            handled = true;
        } else {
            handled = gestureDetector.onTouchEvent(event);
        }

        return handled;
    }

}
