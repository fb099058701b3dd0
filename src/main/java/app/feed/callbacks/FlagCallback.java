/*
 * Single-method callback that delivers one boolean result to its listener.
 */
package app.feed.callbacks;

public interface FlagCallback {
    void onFlag(boolean flag);
}
