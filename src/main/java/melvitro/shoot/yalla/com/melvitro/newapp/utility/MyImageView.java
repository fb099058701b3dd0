package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Suppresses the lint hint, since this extends the platform ImageView rather than the AppCompat
 * one.
 */
@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Drawing failures are swallowed so the view does not crash the app
    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception ex) {
        }
    }
}
