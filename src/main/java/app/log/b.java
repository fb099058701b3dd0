/*
 * Holds no state; both methods pass their arguments straight to LogHub unchanged, so any
 * formatting or filtering happens there.
 */
package app.log;

/**
 * The short name under which part of the code calls {@link LogHub}: {@code a} logs a debug
 * message, {@code c} an error.
 */
public final class b {

    public static void a(String message, Object... args) {
        LogHub.debug(message, args);
    }

    public static void c(Throwable t) {
        LogHub.error(t);
    }
}
