// Stand-in for the TrueTime library (com.instacart.library.truetime) in this project, not the real library.
// Here "true time" is this machine's clock: once initialised, now() answers System.currentTimeMillis().
package com.instacart.library.truetime;

import android.content.Context;

import java.io.IOException;
import java.util.Date;

public class TrueTime {

    private static final TrueTime INSTANCE = new TrueTime();

    static volatile boolean initialized;

    int connectionTimeoutMillis = 30000;
    boolean loggingEnabled;
    Context cacheContext;
    String ntpHost = "1.us.pool.ntp.org";

    public static TrueTime build() {
        return INSTANCE;
    }

    /** The current time; throws IllegalStateException until initialised, as the real one does. */
    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        return new Date(System.currentTimeMillis());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Only sets the flag, unlike TrueTime, which queries the NTP host and throws IOException when
     * that fails; here no request is made, nothing is cached and nothing is thrown.
     */
    public void initialize() throws IOException {
        initialized = true;
    }

    public synchronized TrueTime withSharedPreferencesCache(Context context) {
        cacheContext = context;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutInMillis) {
        connectionTimeoutMillis = timeoutInMillis;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean isLoggingEnabled) {
        loggingEnabled = isLoggingEnabled;
        return this;
    }

    public synchronized TrueTime withNtpHost(String host) {
        ntpHost = host;
        return this;
    }
}
