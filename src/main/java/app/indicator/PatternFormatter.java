/*
 * Progress text formatter that renders the value through a format pattern kept in a public,
 * changeable field and read on every call.
 */
package app.indicator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class PatternFormatter implements CircularProgressIndicator.ProgressTextAdapter {
    public String pattern;

    public PatternFormatter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String formatText(double value) {
        String pattern = this.pattern;
        Object[] args = new Object[1];
        args[0] = Double.valueOf(value);
        // Uses the default locale and passes the value as a Double, so the pattern needs a
        // floating-point conversion: "%.0f%%" turns 42.6 into "43%", while "%d" throws
        // IllegalFormatConversionException.
        return String.format(pattern, args);
    }
}
