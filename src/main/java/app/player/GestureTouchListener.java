/*
 * Feeds every touch on the player view to a gesture detector and reports the touch as consumed
 * only when the detector handled it.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View var1, MotionEvent var2) {
        return gestureDetector.onTouchEvent(var2);
    }

    public GestureTouchListener(GestureDetector var1) {
        this.gestureDetector = var1;
    }
}
