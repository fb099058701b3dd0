/*
 * Holds the compact preset of staff layout settings on a LinearLayout. The main constructor uses a
 * bit mask to choose, argument by argument, between the caller's value and this preset's default,
 * after which the plain getters and setters own the fields. Defaults here are factors 0.23 and
 * 0.35, oddNearest true, wingsAbove false, a horizontal margin from a dimension resource, and top
 * and bottom margins of 0.
 */
package ui.staff;

import android.content.Context;
import android.content.res.Resources;

public final class StaffLayoutCompact extends StaffLayout {
    /**
     * Public fields mirrored by the accessors; no range checks, so a setter can store any float or
     * a null margin.
     */
    public float factorFourLine;
    public float factorFiveLine;
    public boolean oddNearest;
    public boolean wingsAbove;
    public Float marginHorizontal;
    public Float marginTop;
    public Float marginBottom;

    @Override
    public float getFactorFourLine() {
        return factorFourLine;
    }

    @Override
    public float getFactorFiveLine() {
        return factorFiveLine;
    }

    @Override
    public boolean getOddNearest() {
        return oddNearest;
    }

    @Override
    public boolean getWingsAbove() {
        return wingsAbove;
    }

    @Override
    public Float getMarginHorizontal() {
        return marginHorizontal;
    }

    @Override
    public Float getMarginTop() {
        return marginTop;
    }

    @Override
    public Float getMarginBottom() {
        return marginBottom;
    }

    @Override
    public void setFactorFourLine(float factorFourLine) {
        this.factorFourLine = factorFourLine;
    }

    @Override
    public void setFactorFiveLine(float factorFiveLine) {
        this.factorFiveLine = factorFiveLine;
    }

    @Override
    public void setOddNearest(boolean oddNearest) {
        this.oddNearest = oddNearest;
    }

    @Override
    public void setWingsAbove(boolean wingsAbove) {
        this.wingsAbove = wingsAbove;
    }

    @Override
    public void setMarginHorizontal(Float marginHorizontal) {
        // A plain store; no layout pass is requested here when a margin changes.
        this.marginHorizontal = marginHorizontal;
    }

    @Override
    public void setMarginTop(Float marginTop) {
        this.marginTop = marginTop;
    }

    @Override
    public void setMarginBottom(Float marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Every argument at its default (mask bits 2 to 128 set).
     */
    public StaffLayoutCompact(Context context) {
        // All seven bits in 254 are set, giving factors 0.23 and 0.35, oddNearest true, wingsAbove
        // false, top and bottom 0, and the resource dimension as horizontal margin.
        this(context, 0f, 0f, false, false, null, null, null, 254);
    }

    public StaffLayoutCompact(
            Context context,
            float factorFourLine,
            float factorFiveLine,
            boolean oddNearest,
            boolean wingsAbove,
            Float marginHorizontal,
            Float marginTop,
            Float marginBottom,
            int mask
    ) {
        // Bit 1 is unused; e.g. mask 4 with factorFourLine 0.5 keeps 0.5 and sets factorFiveLine
        // to 0.35.
        super(context);
        // A set bit in mask selects the default for that argument; margins whose bit is clear stay null.
        if ((mask & 2) != 0) {
            factorFourLine = 0.23f;
        }

        if ((mask & 4) != 0) {
            factorFiveLine = 0.35f;
        }

        if ((mask & 8) != 0) {
            oddNearest = true;
        }

        if ((mask & 16) != 0) {
            // With bit 16 set the result is false whatever was passed; only a clear bit lets a
            // caller's true through.
            wingsAbove = false;
        }

        marginHorizontal = null;
        // Without a context or Resources the horizontal margin stays null even when bit 32 asks
        // for the default.
        if ((mask & 32) != 0 && context != null) {
            Resources r = context.getResources();
            if (r != null) {
                marginHorizontal = r.getDimension(2131165783);
            }
        }

        if ((mask & 64) != 0) {
            marginTop = 0f;
        } else {
            marginTop = null;
        }

        if ((mask & 128) != 0) {
            marginBottom = 0f;
        } else {
            marginBottom = null;
        }


        // Fields are assigned only after every default is resolved, so they hold final values.
        this.factorFourLine = factorFourLine;
        this.factorFiveLine = factorFiveLine;
        this.oddNearest = oddNearest;
        this.wingsAbove = wingsAbove;
        this.marginHorizontal = marginHorizontal;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }
}
