package app.leagues.profile;

/**
 * No-op runnable.
 *
 * <h2>Usage</h2>
 * Posted with a delay by {@link DelayedShowRunnable} after the profile content is shown.
 */
public class EmptyRunnable implements Runnable {
    public EmptyRunnable(final DelayedShowRunnable parent) {
    }

    /**
     * Running it changes no state.
     */
    @Override
    public void run() {
    }
}
