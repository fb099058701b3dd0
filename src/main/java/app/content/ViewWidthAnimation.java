package app.content;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * startWidth and widthDelta must be set before the animation starts. Both default to 0, which
 * holds the width at 0.
 */
public class ViewWidthAnimation extends Animation {
    public int startWidth;
    public int widthDelta;

    public View view;

    public ViewWidthAnimation(View view) {
        this.view = view;
    }

    /**
     * This method will change the layout of the view according to its values
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, startWidth 100, widthDelta 50 and time 0.4 give a width of 120.
        params.width = (int)(startWidth + (widthDelta * interpolatedTime));
        view.requestLayout();
    }

    /**
     * @param duration Time the animation will take to finish in milliseconds
     */
    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
