/*
 * Global layout listener that turns the popup's visible display frame into a keyboard height on
 * every layout pass. It records nonzero heights on the popup per orientation and forwards every
 * value, including 0, through notifyKeyboardChanged.
 */
package app.content;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.log.LogHub;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardAwarePopup popupWindow;

    public KeyboardLayoutListener(KeyboardAwarePopup popupWindow) {
        this.popupWindow = popupWindow;
    }
    @Override
    public void onGlobalLayout() {
        if(popupWindow.contentView != null) {
            LogHub.info("THEpopupView1: ");

            int keyboardHeight;

            Point size = new Point();

            popupWindow.activity.getWindowManager().getDefaultDisplay().getSize(size);

            Rect rect = new Rect();

            popupWindow.contentView.getWindowVisibleDisplayFrame(rect);

            int orientation = popupWindow.activity.getResources().getConfiguration().orientation;

            // Display height minus the bottom of the visible frame: a 2000-pixel display with the
            // frame ending at 1200 gives 800, and a hidden keyboard gives 0.
            keyboardHeight = size.y - rect.bottom;

            if (keyboardHeight == 0) {
                // A zero height is reported without touching the stored heights, so the last
                // nonzero height per orientation is kept.
                popupWindow.notifyKeyboardChanged(0, orientation);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                popupWindow.portraitKeyboardHeight = keyboardHeight;
                popupWindow.notifyKeyboardChanged(keyboardHeight, orientation);
            } else {
                popupWindow.landscapeKeyboardHeight = keyboardHeight;
                popupWindow.notifyKeyboardChanged(keyboardHeight, orientation);
            }
        }else{
            LogHub.info("THEpopupView2: ");
        }
    }
}
