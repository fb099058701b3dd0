package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Requires the library's circular view; only the layout-XML constructor exists below.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Ignore scale type changes so the parent's fixed scale type is kept
    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
    }
}
