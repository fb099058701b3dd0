/*
 * Click handler that sends byte 3 to the retry dialog's callback and then dismisses the dialog.
 */
package app.matches.list;

import android.view.View;

public final class RetryDialogThirdOptionListener implements android.view.View.OnClickListener {
    public final MatchesRetryDialogFragment fragment;

    public RetryDialogThirdOptionListener(MatchesRetryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesRetryDialogFragment fragment = this.fragment;
        // If onByte throws, dismiss is skipped as well because both calls share this try, and the
        // dialog stays open.
        try {
            fragment.retryCallback.onByte((byte) 3);
            fragment.dismiss();
        } catch (Exception e) {
        }
    }
}
