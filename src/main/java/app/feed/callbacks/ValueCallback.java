/*
 * Generic single-method callback that hands one result of type T to its listener.
 */
package app.feed.callbacks;

public interface ValueCallback<T> {
    void onResult(T value);
}
