package app.log;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Central logging facade that forwards messages to all registered {@link LogForwarder} trees.
 */
public abstract class LogHub {
    /** An array containing no elements. */
    public static final LogForwarder[] EMPTY_TREES = {};

    static {
        new ArrayList<>();
    }

    /** Trees that receive every forwarded log call. */
    public static volatile LogForwarder[] trees = EMPTY_TREES;

    /**
     * A {@link LogForwarder} which forwards calls to all {@link #trees}.
     */
    public static final LogForwarder ROOT = new LogForwarder();



    // region Static delegates to ROOT

    /**
     * Log an info message with optional format args.
     */
    public static void info(String message, @Nullable Object... args) {
        // Every static call goes through ROOT, so with no trees installed messages are dropped.
        LogHub.ROOT.info(message, args);
    }

    /** Log an info message with optional format args (the name some callers use). */
    public static void log(String message, @Nullable Object... args) {
        LogHub.ROOT.info(message, args);
    }

    /** Log an info message with optional format args (the name some callers use). */
    public static void logInfo(String message, @Nullable Object... args) {
        LogHub.ROOT.info(message, args);
    }



    /**
     * Log a debug message with optional format args.
     */
    public static void debug(String message, @Nullable Object... args) {
        // Same path as info, so it is dropped when no trees are installed.
        LogHub.ROOT.debug(message, args);
    }


    /**
     * Log an error exception.
     */
    public static void error(@Nullable Throwable t) {
        // A null throwable is passed on unchanged to each tree.
        LogHub.ROOT.error(t);
    }

    // endregion
}
