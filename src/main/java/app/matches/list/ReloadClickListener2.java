/*
 * Close handler for the matches retry dialog: it dismisses the dialog and, unlike
 * ForceRefreshClickListener, never calls the retry callback.
 */
package app.matches.list;

import android.view.View;

public final class ReloadClickListener2 implements View.OnClickListener {
    public final MatchesRetryDialogFragment NoInternetHelper;

    public ReloadClickListener2(MatchesRetryDialogFragment GCDApiConnectionActivity2) {
        this.NoInternetHelper = GCDApiConnectionActivity2;
    }

    @Override
    public final void onClick(View view) {
        this.NoInternetHelper.dismiss();
    }
}
