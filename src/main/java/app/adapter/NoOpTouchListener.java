/*
 * A touch listener that never consumes an event, shared through the single NO_OP instance.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    public static final NoOpTouchListener NO_OP = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }
}
