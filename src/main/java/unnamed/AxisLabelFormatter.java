/*
 * Slider label formatter that renders a value through the font-size settings fragment's formatter
 * and appends "X". Modes 0 and 1 produce identical text, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import com.google.android.material.slider.LabelFormatter;

import app.settings.fontsize.FontSizeSettingFragment;

public final class AxisLabelFormatter implements LabelFormatter {
    public final int mode;
    public final Object owner;

    public AxisLabelFormatter(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0:
                // The owner must be a FontSizeSettingFragment, or this cast fails.
                return FontSizeSettingFragment.formatFontValue((FontSizeSettingFragment) this.owner, value) + "X";
            case 1:
                return FontSizeSettingFragment.formatFontValue((FontSizeSettingFragment) this.owner, value) + "X";
            default:
                throw null;
        }
    }
}
