/*
 * Cancel handler for an indicator animation: on cancel it sets the indicator's field f to the
 * stored final angle, redraws the view and clears the indicator's field A.
 */
package app.indicator;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class AnimationCancelListener extends AnimatorListenerBase {
    public final CircularProgressIndicator indicator;
    public final double finalAngle;

    public AnimationCancelListener(CircularProgressIndicator circularProgressIndicator, double angle) {
        this.indicator = circularProgressIndicator;
        this.finalAngle = angle;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The cast truncates toward zero, so a final angle of 270.9 becomes 270.
        this.indicator.f = (int) this.finalAngle;
        this.indicator.invalidate();
        this.indicator.A = null;
    }
}
