/*
 * Widens a snackbar message's line spacing and lets it wrap to four lines; the one shared instance
 * holds no state, and each call changes only the snackbar it is given.
 */
package app.content;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Gives a snackbar's text wider line spacing and room for more lines, as the app's snackbars do.
 */
public final class SnackbarTextHelper {

    public static final SnackbarTextHelper instance = new SnackbarTextHelper();

    /** Adds 5 dp between the text's lines and allows up to four lines. */
    public void increaseTextLineSpacing(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        // applyDimension turns 5 dp into pixels for this display, e.g. 10 px at density 2.0, which
        // is added between lines while the multiplier stays at 1.0.
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f,
                snackbarView.getResources().getDisplayMetrics()), 1.0f);
        textView.setMaxLines(4);
    }
}
