/*
 * Bundles the configuration for one scaled, tinted effect drawn around a view with drawing objects
 * that are created once in the constructor and reused. offsetX, offsetY and elevation can change
 * later and start at 0.
 */
package app.content;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class ViewScaleConfig {
    public final float[] scales;
    public final int[] alphas;
    public final int color;
    public final View view;
    public final h0.t.b.a<Rect> boundsProvider;
    public final RectF bounds = new RectF();
    public final Paint paint;
    public float offsetX;
    public float offsetY;
    public float elevation;

    public ViewScaleConfig(float[] scales, int[] alphas, int color, View view, h0.t.b.a<Rect> dBounds) {
        h0.t.c.m.e(scales, "scales");
        h0.t.c.m.e(alphas, "alphas");
        h0.t.c.m.e(view, "view");
        h0.t.c.m.e(dBounds, "dBounds");
        this.scales = scales;
        this.alphas = alphas;
        this.color = color;
        this.view = view;
        this.boundsProvider = dBounds;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so drawn edges are smoothed; the paint carries the
        // configured color from the start.
        Paint paint = new Paint(1);
        paint.setColor(color);
        this.paint = paint;
    }
}
