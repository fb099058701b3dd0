/*
 * Frame callback for a CircularProgressIndicator animation: on each frame it copies the animator's
 * integer "angle" value into the indicator's field f and asks the view to redraw.
 */
package app.indicator;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressIndicator indicator;

    public AngleUpdateListener(CircularProgressIndicator circularProgressIndicator) {
        this.indicator = circularProgressIndicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must carry an Integer property named "angle"; a missing one gives null and
        // fails here.
        this.indicator.f = ((Integer) valueAnimator.getAnimatedValue("angle")).intValue();
        this.indicator.invalidate();
    }
}
