/*
 * Animation that moves a ProgressBar's value linearly from a start value to an end value as the
 * animation's interpolated time advances.
 */
package app.content;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressAnimation extends Animation
{
    public ProgressBar progressBar;

    public float from;
    public float  to;

    public ProgressAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear interpolation: with from 20, to 80 and interpolated time 0.5 the bar is set to
        // 50; the int cast truncates fractions.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }

}
