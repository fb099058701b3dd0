/*
 * Animation update listener whose behavior depends on the mode passed to the constructor, with the
 * target cast to a different type in each mode. In mode 1 it moves every ViewScaleConfig of a
 * SonarDrawable along its own phase. It interpolates a scale and an alpha from each config's
 * arrays, writes the resulting bounds, color and center back into the config, and then invalidates
 * the drawable so it redraws. In mode 0 it forwards values read from the target to a call on the
 * target. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;

import app.content.SonarDrawable;
import app.content.ViewScaleConfig;
import app.util.ToastHelper;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 1:
                float one = 1.0f;
                float animatedFraction = valueAnimator.getAnimatedFraction();
                int length = ((SonarDrawable) this.target).configs.length;
                for (int i = 0; i < length; i++) {
                    // each config runs one speed step ahead of the previous one
                    animatedFraction += ((SonarDrawable) this.target).speed;
                    // Wraps the phase back below 1: for example, 0.9 plus a speed of 0.2 gives
                    // 1.1, which becomes 0.1; only one unit is subtracted per step.
                    if (animatedFraction >= one) {
                        animatedFraction -= one;
                    }
                    ViewScaleConfig viewScaleConfig = ((SonarDrawable) this.target).configs[i];
                    // Scale defaults to 1.0 and stays there if the interpolation below throws,
                    // since the exception is swallowed.
                    float scale = one;
                    try {
                        float[] scales = viewScaleConfig.scales;
                        float scaleStep = scale / ((float) (scales.length - 1));
                        int scaleIndex = (int) (((float) (scales.length - 1)) * animatedFraction);
                        // Linear interpolation between neighboring entries: with 3 scales and a
                        // phase of 0.75, the step is 0.5 and the index is 1, so scale = scales[1]
                        // + 0.5 × (scales[2] − scales[1]).
                        scale = scales[scaleIndex] + (((animatedFraction - (((float) scaleIndex) * scaleStep)) / scaleStep) * (scales[scaleIndex + 1] - scales[scaleIndex]));
                    } catch (Exception e) {
                    }
                    try {
                        // Bounds are the provider rectangle scaled about its own center; offsetX
                        // and height hold half the scaled width and half the scaled height.
                        viewScaleConfig.offsetX = (viewScaleConfig.boundsProvider.getRect().width() * scale) / 2.0f;
                        float height = (viewScaleConfig.boundsProvider.getRect().height() * scale) / 2.0f;
                        viewScaleConfig.bounds.left = viewScaleConfig.boundsProvider.getRect().exactCenterX() - viewScaleConfig.offsetX;
                        viewScaleConfig.bounds.top = viewScaleConfig.boundsProvider.getRect().exactCenterY() - height;
                        viewScaleConfig.bounds.right = viewScaleConfig.boundsProvider.getRect().exactCenterX() + viewScaleConfig.offsetX;
                        viewScaleConfig.bounds.bottom = viewScaleConfig.boundsProvider.getRect().exactCenterY() + height;
                        Paint paint = viewScaleConfig.paint;
                        float alphaStep = 1.0f / ((float) (viewScaleConfig.alphas.length - 1));
                        int alphaIndex = (int) (((float) (viewScaleConfig.alphas.length - 1)) * animatedFraction);
                        // Alpha is interpolated from the alphas array the same way as the scale,
                        // then rounded to an int and combined with the RGB of the config's color.
                        int alpha = ToastHelper.round((((animatedFraction - (((float) alphaIndex) * alphaStep)) / alphaStep) * ((float) (viewScaleConfig.alphas[alphaIndex + 1] - viewScaleConfig.alphas[alphaIndex]))) + ((float) viewScaleConfig.alphas[alphaIndex]));
                        int color = viewScaleConfig.color;
                        int red = Color.red(color);
                        int green = Color.green(color);
                        int blue = Color.blue(color);
                        paint.setColor(Color.argb(alpha, red, green, blue));
                        // Center tracks the view's current position plus half its size, using
                        // integer division of the width and height.
                        viewScaleConfig.centerX = viewScaleConfig.view.getX() + ((float) (viewScaleConfig.view.getWidth() / 2));
                        viewScaleConfig.centerY = viewScaleConfig.view.getY() + ((float) (viewScaleConfig.view.getHeight() / 2));
                    } catch (Exception e) {
                    }
                }
                ((SonarDrawable) this.target).invalidateSelf();
                return;
            case 0:
                // Mode 0 passes holder.d's translation Y and holder.a to holder.f.j.
                r.q.a.a.b.c.b holder = (r.q.a.a.b.c.b) this.target;
                holder.f.j(holder.d.getTranslationY(), ((r.q.a.a.b.c.b) this.target).a);
                return;
            default:
                throw null;
        }
    }
}
