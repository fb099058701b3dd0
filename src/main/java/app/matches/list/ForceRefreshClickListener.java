/*
 * Retry button handler for the matches retry dialog: it triggers the dialog's retry callback, then
 * closes the dialog.
 */
package app.matches.list;

import android.view.View;

public final class ForceRefreshClickListener implements View.OnClickListener {
    public final MatchesRetryDialogFragment NoInternetHelper;

    public ForceRefreshClickListener(MatchesRetryDialogFragment GCDApiConnectionActivity2) {
        this.NoInternetHelper = GCDApiConnectionActivity2;
    }

    @Override
    public final void onClick(View view) {
        MatchesRetryDialogFragment GCDApiConnectionActivity2 = this.NoInternetHelper;
        try {
            // The callback gets byte 1 before dismissal; since both calls share one try, a
            // throwing callback leaves the dialog open.
            GCDApiConnectionActivity2.retryCallback.onByte((byte) 1);
            GCDApiConnectionActivity2.dismiss();
        } catch (Exception e) {
        }
    }
}
