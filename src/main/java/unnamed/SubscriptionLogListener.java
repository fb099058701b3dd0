/*
 * Success listener for Play services tasks that logs a fixed completion message and ignores the
 * result value. Seven shared instances are preallocated, one for each mode from 0 to 6. Every one
 * of those modes logs the same line, so the choice of instance changes nothing in the output. A
 * listener built with any other mode throws a NullPointerException when the task succeeds.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import app.log.LogHub;

public final class SubscriptionLogListener<TResult> implements OnSuccessListener {
    /**
     * Shared stateless instances, which callers can reuse instead of constructing new listeners.
     */
    public static final SubscriptionLogListener FIVE = new SubscriptionLogListener(5);
    public static final SubscriptionLogListener FOUR = new SubscriptionLogListener(4);
    public static final SubscriptionLogListener ONE = new SubscriptionLogListener(1);
    public static final SubscriptionLogListener SIX = new SubscriptionLogListener(6);
    public static final SubscriptionLogListener THREE = new SubscriptionLogListener(3);
    public static final SubscriptionLogListener TWO = new SubscriptionLogListener(2);
    public static final SubscriptionLogListener ZERO = new SubscriptionLogListener(0);
    public final int mode;

    public SubscriptionLogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.mode) {
            case 0:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 1:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 2:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 3:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 4:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 5:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            case 6:
                LogHub.info("THESUBSCRIPTION2: done");
                return;
            default:
                throw null;
        }
    }
}
