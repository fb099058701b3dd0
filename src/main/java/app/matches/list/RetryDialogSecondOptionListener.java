/*
 * Click handler for the retry dialog that sends byte 2 to the dialog's retryCallback and then
 * dismisses the dialog.
 */
package app.matches.list;

import android.view.View;

public final class RetryDialogSecondOptionListener implements android.view.View.OnClickListener {
    public final MatchesRetryDialogFragment fragment;

    public RetryDialogSecondOptionListener(MatchesRetryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesRetryDialogFragment fragment = this.fragment;
        // The callback runs first, while the dialog is still shown. This call is not guarded.
        fragment.retryCallback.onByte((byte) 2);
        fragment.dismiss();
    }
}
