/*
 * Stand-in for PinchToZoom's ImageMatrixTouchHandler (com.bogdwellers:pinchtozoom, not served by
 * any registry): an OnTouchListener for an ImageView that zooms the image with two fingers (from
 * 1x to 5x) and pans it with one, by changing the view's image matrix.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private final ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private ImageView imageView;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    /**
     * The corrector is ignored here, so a panned image is not held inside the view's bounds,
     * whereas the library passes matrix changes through it.
     */
    public ImageMatrixTouchHandler(Context context, ImageMatrixCorrector corrector) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView != view) {
            imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            matrix.set(imageView.getImageMatrix());
        }
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
        }
        imageView.setImageMatrix(matrix);
        return true;
    }
}
