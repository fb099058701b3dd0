/*
 * Paints concentric rings over a flat colour: each draw fills the background, then draws one
 * circle per radii entry around the centre of the bounds, reusing one anti-aliased paint that also
 * carries the colour filter.
 */
package app.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The "sonar" hint drawn behind a button: concentric filled rings around the centre, ring i at
 * radii[i] of the half size and in ringColor at alphas[i] opacity, over backgroundColor.
 */
public class SonarDrawable extends Drawable {
    public final float[] radii;
    public final float[] alphas;
    public final int ringColor;
    public final int backgroundColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SonarDrawable(float[] radii, float[] alphas, int ringColor, int backgroundColor) {
        this.radii = radii;
        this.alphas = alphas;
        this.ringColor = ringColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawColor(backgroundColor);
        // Radii are fractions of half the shorter side, so the rings stay inside the bounds: for
        // 200x100 bounds half is 50, and a radius of 0.8 gives 40 px.
        float half = Math.min(bounds.width(), bounds.height()) / 2f;
        paint.setColor(ringColor);
        // The outermost ring first, so the inner ones lie on top of it.
        for (int i = radii.length - 1; i >= 0; i--) {
            // alphas must be at least as long as radii; the fraction becomes 0-255 by truncation,
            // so 0.5 gives 127, and it replaces the alpha channel of ringColor.
            paint.setAlpha((int) (alphas[i] * 255));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radii[i] * half, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
