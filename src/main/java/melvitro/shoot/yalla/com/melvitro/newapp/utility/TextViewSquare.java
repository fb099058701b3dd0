/*
 * Makes a TextView square by measuring it normally, then measuring it again with both sides fixed
 * to the larger of the two measured dimensions.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TextViewSquare extends TextView {

    public TextViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a first pass of 120 by 80 gives max 120, so the second pass makes the view 120
        // by 120.
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        super.onMeasure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }
}
