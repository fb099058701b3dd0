/*
 * Eases out with (t-1)^5+1, moving fast at first and flattening at the end; t=0.5 gives 0.96875.
 */
package app.swipeback.drag;

import android.view.animation.Interpolator;

public class QuinticEaseOutInterpolator implements Interpolator {
    public QuinticEaseOutInterpolator() {
    }

    @Override
    public float getInterpolation(float t) {
        --t;
        return t * t * t * t * t + 1.0F;
    }
}
