/*
 * Holds the wide preset of staff layout settings on a LinearLayout. The main constructor tests one
 * mask bit per argument to keep the caller's value or apply the preset default, and afterwards the
 * public fields are read and written through plain accessors. Defaults are factors 1 and 0.4, both
 * flags false, horizontal and top margins read from two dimension resources, and a bottom margin
 * of 0.
 */
package ui.staff;

import android.content.Context;
import android.content.res.Resources;

public final class StaffLayoutWide extends StaffLayout {
    /**
     * Public fields backing the accessors; no validation, and null margins are allowed.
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
        // Only stores the value; no relayout is requested.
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
    public StaffLayoutWide(Context context) {
        // With mask 254 every tested bit is set: factors 1 and 0.4, flags false, bottom 0, and
        // both horizontal and top margins taken from resources.
        this(context, 0f, 0f, false, false, null, null, null, 254);
    }

    public StaffLayoutWide(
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
        // Bit 1 is ignored; e.g. mask 4 with factorFourLine 0.8 keeps 0.8 and sets factorFiveLine
        // to 0.4.
        super(context);
        // A set bit in mask selects the default for that argument; margins whose bit is clear stay null.
        if ((mask & 2) != 0) {
            factorFourLine = 1;
        }

        if ((mask & 4) != 0) {
            factorFiveLine = 0.4f;
        }

        if ((mask & 8) != 0) {
            oddNearest = false;
        }

        if ((mask & 16) != 0) {
            wingsAbove = false;
        }

        marginHorizontal = null;
        if ((mask & 32) != 0 && context != null) {
            Resources r = context.getResources();
            if (r != null) {
                marginHorizontal = r.getDimension(2131165416);
            }
        }

        marginTop = null;
        // This second lookup repeats the context and Resources checks on its own, so the top
        // margin can be null while the horizontal one resolved, or the reverse, only if those
        // checks differ between calls.
        if ((mask & 64) != 0 && context != null) {
            Resources r = context.getResources();
            if (r != null) {
                marginTop = r.getDimension(2131165738);
            }
        }

        if ((mask & 128) != 0) {
            marginBottom = 0f;
        } else {
            marginBottom = null;
        }


        // Each field gets its final value once all defaults are applied.
        this.factorFourLine = factorFourLine;
        this.factorFiveLine = factorFiveLine;
        this.oddNearest = oddNearest;
        this.wingsAbove = wingsAbove;
        this.marginHorizontal = marginHorizontal;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }
}
