package app.content;

import android.graphics.Rect;
import android.view.View;

/**
 * Each call to invoke() returns the drawable's current bounds. scales and alphas are not kept.
 */
public final class ViewBoundsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SonarDrawable drawable;
    public final View view;

    @Override
    public Object invoke() {
        Rect rect = drawable.getBounds();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rect, "bounds");
        return rect;
    }

    public ViewBoundsSupplier(SonarDrawable sonarDrawable, float[] scales, int[] alphas, View view) {
        super(0);
        this.drawable = sonarDrawable;
        this.view = view;
    }
}
