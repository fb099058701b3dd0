/*
 * Both methods end in the same Toast.makeText call; duration should be Toast.LENGTH_SHORT or
 * LENGTH_LONG, and the call must come from a thread with a Looper.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast helper (the R8-merged a0.a.a.A and its renamed twins): shows a text toast.
 */
public final class ToastHelper {

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void show(Context context, String message, int duration) {
        showToast(context, message, duration);
    }
}
