/*
 * Listens for failed Google Play services tasks and writes each exception's message to LogHub
 * after a fixed prefix. Seven shared instances, kinds 0 through 6, are built once, so callers pass
 * a constant instead of creating a listener. onFailure branches on kind, but every listed kind
 * logs the same text.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import app.log.LogHub;

public final class FailureLogger implements OnFailureListener {
    public static final FailureLogger ERROR_LOGGER_0 = new FailureLogger(0);
    public static final FailureLogger ERROR_LOGGER_1 = new FailureLogger(1);
    public static final FailureLogger ERROR_LOGGER_2 = new FailureLogger(2);
    public static final FailureLogger ERROR_LOGGER_3 = new FailureLogger(3);
    public static final FailureLogger ERROR_LOGGER_4 = new FailureLogger(4);
    public static final FailureLogger ERROR_LOGGER_5 = new FailureLogger(5);
    public static final FailureLogger ERROR_LOGGER_6 = new FailureLogger(6);
    /**
     * Chooses the branch in onFailure, and only 0 to 6 have one.
     */
    public final int kind;

    public FailureLogger(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Example: ERROR_LOGGER_3 given an exception whose message is "timeout" logs
        // "THESUBSCRIPTION2 timeout". A null message logs "THESUBSCRIPTION2 null", because string
        // concatenation writes null as text.
        switch (this.kind) {
            case 0:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 1:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 2:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 3:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 4:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 5:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            case 6:
                LogHub.log("THESUBSCRIPTION2 " + exc.getMessage());
                return;
            // Any kind outside 0 to 6 ends here, and throw null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
