/*
 * Single-method callback that the retry runnables invoke on the UI thread to run the caller's
 * retry action.
 */
package app.network.connectivity;

public interface RetryCallback {
    void retry();
}
