// Stand-in for SparkButton (com.varunest.sparkbutton) in this project, not the real library.
// A FrameLayout holding an ImageView that keeps a checked state and plays a short scale pulse.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SparkButton extends FrameLayout implements View.OnClickListener {

    private static final long PULSE_MILLIS = 300;

    private final ImageView imageView;
    private boolean isChecked;
    private float animationSpeed = 1f;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        // A layout's android:clickable="false" stands, so that taps reach the parent.
        if (attrs != null && !attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true)) {
            setClickable(false);
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only the selected state changes; SparkButton itself swaps between its active and inactive
     * images and colours, which this class has no attributes for.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        imageView.setSelected(checked);
        setSelected(checked);
    }

    public void setAnimationSpeed(float animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    /** Scales the icon down and back up; the checked state is left as it is. */
    public void playAnimation() {
        long half = (long) (PULSE_MILLIS / Math.max(animationSpeed, 0.01f) / 2);
        imageView.animate().cancel();
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        imageView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(half)
                .withEndAction(() -> imageView.animate().scaleX(1f).scaleY(1f).setDuration(half).start())
                .start();
    }

    /** Default click when no other listener is set: toggle, and pulse when it becomes checked. */
    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
        if (isChecked) {
            playAnimation();
        }
    }
}
