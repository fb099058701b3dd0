package app.ads;

import app.log.LogHub;

/**
 * Only logs the status; nothing waits on initialization.
 */
public final class AdInitListener implements r.i.b.d.a.g0.c {
    @Override
    public void a(@org.jetbrains.annotations.NotNull r.i.b.d.a.g0.b initializationStatus) {
        LogHub.info("onInitializationComplete " + initializationStatus.toString());
    }

}
