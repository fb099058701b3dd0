/*
 * Snackbar callback whose dismissal handler does nothing. SnackbarConnectionLiveData registers it
 * alongside the callback that clears its snackbar field.
 */
package app.network.connectivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class EmptySnackbarCallback extends BaseTransientBottomBar.BaseCallback {
    @Override
    public void onDismissed(Object transientBottomBar, int event) {
    }
}
