/*
 * Progress text formatter that shows the value as a whole number, truncating toward zero, so 42.9
 * displays as "42".
 */
package app.indicator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class IntegerFormatter implements CircularProgressIndicator.ProgressTextAdapter {
    @Override
    public String formatText(double value) {
        return String.valueOf((int) value);
    }
}
