/*
 * Snackbar callback that sets its owner's snackbar field to null on each dismissal, so the owner
 * builds a new snackbar on its next visible update. The shown handler does nothing.
 */
package app.network.connectivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback {
   public final SnackbarConnectionLiveData owner;

    public SnackbarDismissCallback(SnackbarConnectionLiveData snackbarConnectionLiveData) {
        super();
        this.owner = snackbarConnectionLiveData;
    }

    @Override
    public void onDismissed(Object transientBottomBar, int i) {
        this.owner.snackbar = null;
    }

    @Override
    public void onShown(Object transientBottomBar) {
    }
}
