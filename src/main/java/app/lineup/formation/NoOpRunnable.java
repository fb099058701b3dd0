/*
 * Shared Runnable whose run method does nothing, for callers needing one.
 */
package app.lineup.formation;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    @Override
    public final void run() {}
}
