package app.log;

import org.jetbrains.annotations.Nullable;

/**
 * Forwards each log call to every tree in {@link LogHub#trees}.
 */
public final class LogForwarder  {

    public LogForwarder() {
        new ThreadLocal<>();
    }

    /**
     * With the default EMPTY_TREES, every forwarding method does nothing.
     */
    public void info(@Nullable String message, @Nullable Object... args) {
        // The array is read once from the volatile field, so replacing trees during a call doesn't
        // affect that call.
        for (LogForwarder tree : LogHub.trees) {
            tree.info(message, args);
        }
    }

    public void debug( String message, @Nullable Object... args) {
        for (LogForwarder tree : LogHub.trees) {
            tree.debug(message, args);
        }
    }

    public void error(@Nullable Throwable thrown) {
        for (LogForwarder tree : LogHub.trees) {
            tree.error(thrown);
        }
    }
    /** Log an error with a custom message with optional format args for the given throwable. */
    public void errorWithMessage(@Nullable Throwable thrown, String message, @Nullable Object... args) {
        for (LogForwarder tree : LogHub.trees) {
            tree.errorWithMessage(thrown, message, args);
        }
    }


}
