/*
 * Lets Calligraphy inflate and style each view first, then rescales TextView text by the factor
 * stored under appFontValue in AppPreferences. A TextView flagged TRUE under one tag is skipped
 * unless another tag holds a non-zero Float cap. When a cap is present, the scaled size is clamped
 * to it. Any exception raised while rescaling is printed, and the inflate result is still
 * returned.
 */
package app.font;

import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import kotlin.jvm.internal.Intrinsics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.content.AppUtils;
import app.firebase.AppPreferences;

public final class FontInterceptor extends CalligraphyInterceptor {
    public final AppUtils appMethods;
    public final AppPreferences sharedPreferencesHelper;

    public FontInterceptor(CalligraphyConfig calligraphyConfig, AppUtils methods, AppPreferences sharedPreferencesHelper) {
        super(calligraphyConfig);
        Intrinsics.checkNotNullParameter(calligraphyConfig, "calligraphyConfig");
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        this.appMethods = methods;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // super.intercept must run first, because the view to rescale exists only in its result.
        InflateResult intercept = super.intercept(chain);
        Intrinsics.checkNotNullExpressionValue(intercept, "super.intercept(chain)");
        try {
            View view =  intercept.view();
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    // optional upper bound for the scaled text size
                    final Float tag = (Float) textView.getTag(2131361796);

                    if (textView.getTag(2131361797) == null || !Intrinsics.areEqual(textView.getTag(2131361797), Boolean.TRUE) || (tag != null && !(tag.floatValue() == 0))) {
                        // getTextSize is in pixels, so the product stays in pixels; with no
                        // context in AppPreferences the factor is 1.0. Example: 40 px times 1.5
                        // gives 60, and a cap of 50 lowers it to 50.
                        float f = (float) textView.getTextSize() * (sharedPreferencesHelper.context != null
                                ? sharedPreferencesHelper.prefs.getFloat("appFontValue", 1.0F) : 1.0F);
                        if (tag != null && !(tag.floatValue() == 0) && f > tag.floatValue()) {
                            f = tag.floatValue();
                        }
                        // unit 0: size in pixels
                        textView.setTextSize(0, f);
                    }
                }
            }
        } catch (Exception e) {
            // A tag that is not a Float makes the cast throw inside the try, so the view keeps its
            // size.
            e.printStackTrace();
        }
        return intercept;
    }
}
