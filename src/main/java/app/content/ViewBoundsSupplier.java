package app.content;

import android.graphics.Rect;
import android.view.View;

/**
 * Each call to b() returns the drawable's current bounds. scales and alphas are not kept.
 */
public final class ViewBoundsSupplier extends h0.t.c.n implements h0.t.b.a {
    public final SonarDrawable drawable;
    public final View view;

    @Override
    public Object b() {
        Rect rect = drawable.getBounds();
        h0.t.c.m.d(rect, "bounds");
        return rect;
    }

    public ViewBoundsSupplier(SonarDrawable sonarDrawable, float[] scales, int[] alphas, View view) {
        super(0);
        this.drawable = sonarDrawable;
        this.view = view;
    }
}
