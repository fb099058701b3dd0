/*
 * Callback with one argument-free method, invoked when an operation finishes.
 */
package app.feed.callbacks;

public interface DoneCallback {
    void onDone();
}
