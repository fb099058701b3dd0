/*
 * TypeEvaluator that interpolates linearly between two Double endpoints, so a double can be
 * animated from a start to an end.
 */
package app.indicator;

import android.animation.TypeEvaluator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class DoubleEvaluator implements TypeEvaluator {
    public DoubleEvaluator(CircularProgressIndicator circularProgressIndicator) {
    }

    @Override
    public Object evaluate(float fraction, Object startObject, Object endObject) {
        // Both endpoints must be Double, or these casts throw ClassCastException.
        Double start = (Double) startObject;
        Double end = (Double) endObject;
        double doubleValue = start.doubleValue();
        double doubleValue2 = end.doubleValue() - doubleValue;
        double fractionValue = (double) fraction;
        Double.isNaN(fractionValue);
        Double.isNaN(fractionValue);
        // Computes start + fraction × (end − start); start 10, end 30 and fraction 0.25 give 10 +
        // 0.25 × 20 = 15, and fractions outside 0–1 extrapolate.
        return Double.valueOf((fractionValue * doubleValue2) + doubleValue);
    }
}
