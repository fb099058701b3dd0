// Stand-in for KProgressHUD (com.kaopiz.kprogresshud) in this project, not the real library.
// A plain Dialog with a spinning ProgressBar and optional label lines; show/dismiss/isShowing track it.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
    }

    private final Dialog dialog;
    private final TextView labelText;
    private final TextView detailsText;
    private Style style = Style.SPIN_INDETERMINATE;
    private int animateSpeed = 1;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner);

        labelText = new TextView(context);
        labelText.setTextColor(Color.WHITE);
        labelText.setVisibility(View.GONE);
        box.addView(labelText);

        detailsText = new TextView(context);
        detailsText.setTextColor(Color.WHITE);
        detailsText.setVisibility(View.GONE);
        box.addView(detailsText);

        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is only kept: the spinner built in the constructor is always shown, unlike
     * KProgressHUD, which draws a pie, annulus or bar for the determinate styles.
     */
    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        setLine(labelText, label);
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        setLine(detailsText, detailsLabel);
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        dialog.setCancelable(isCancellable);
        dialog.setOnCancelListener(null);
        return this;
    }

    /**
     * The speed is only stored and never applied to the spinner, whereas KProgressHUD speeds up or
     * slows down its animation by this factor.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        animateSpeed = scale;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void setLine(TextView view, String text) {
        if (text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
