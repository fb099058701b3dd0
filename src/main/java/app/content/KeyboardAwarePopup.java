/*
 * Invisible popup that tracks the soft keyboard. It spans the full height at zero width and
 * resizes with the input method, and a KeyboardLayoutListener on its content measures each layout
 * pass and reports through notifyKeyboardChanged to the optional listener. showIfAttached must run
 * once the activity content has a window token, otherwise it returns without showing.
 * dismissAndClear drops the listener before dismissing, so later layout passes reach no one.
 */
package app.content;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import melvitro.shoot.yalla.com.melvitro.R;

public class KeyboardAwarePopup extends PopupWindow {

    public KeyboardListener listener;
    public int landscapeKeyboardHeight;
    public int portraitKeyboardHeight;
    public Activity activity;
    public View contentView;
    public View anchorView;

    public KeyboardAwarePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        contentView  = inflater.inflate(R.layout.popup_keyboard_layout, null, false);
        this.setContentView(contentView );
        // ADJUST_RESIZE shrinks the popup window to the area above the keyboard, which is what
        // lets its visible frame reveal the keyboard height.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        anchorView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering content, while the full height still lets it
        // follow the keyboard.
        this.setWidth(0);

        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

    }
   public void  dismissAndClear(){

        listener=null;
        dismiss();

   }

    public final void notifyKeyboardChanged(int keyboardHeight, int orientation) {
        KeyboardListener listener = this.listener;
        if (listener != null) {
            listener.onKeyboardChanged(keyboardHeight, orientation);
        }
    }

    public void showIfAttached() {
        try {
            if (isShowing() || anchorView.getWindowToken() == null) {
                return;
            }
            // Transparent background for the popup.
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }catch (Exception ignored){

        }

    }
}
