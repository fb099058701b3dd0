/*
 * Declares the settings every staff layout exposes as a LinearLayout: two float factors, two
 * boolean flags and three margins, each with a getter and setter that subclasses back with their
 * own fields.
 */
package ui.staff;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class StaffLayout extends LinearLayout {
    public abstract float getFactorFiveLine();

    public abstract float getFactorFourLine();

    /**
     * Margins are boxed Float, so null is a legal value distinct from 0, and callers must check
     * for null before unboxing.
     */
    public abstract Float getMarginBottom();

    public abstract Float getMarginHorizontal();

    public abstract Float getMarginTop();

    public abstract boolean getOddNearest();

    public abstract boolean getWingsAbove();

    public abstract void setFactorFiveLine(float factorFiveLine);

    public abstract void setFactorFourLine(float factorFourLine);

    public abstract void setMarginBottom(Float marginBottom);

    public abstract void setMarginHorizontal(Float marginHorizontal);

    public abstract void setMarginTop(Float marginTop);

    public abstract void setOddNearest(boolean oddNearest);

    public abstract void setWingsAbove(boolean wingsAbove);

    public StaffLayout(Context context) {
        super(context);
    }
}
