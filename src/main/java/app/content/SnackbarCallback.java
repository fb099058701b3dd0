/*
 * Snackbar callback that keeps nothing from its AppUtils argument and only casts the bar in
 * onDismissed, so dismissal triggers no work.
 */
package app.content;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {

    public SnackbarCallback(AppUtils utils) {
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {

        Snackbar snack=(Snackbar)transientBottomBar;

    }
}
