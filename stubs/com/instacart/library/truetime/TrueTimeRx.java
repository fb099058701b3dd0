// Stand-in for the TrueTime library's Rx entry point (com.instacart.library.truetime) in this project, not the real library.
// initializeRx(host) contacts no server: it marks TrueTime initialised and emits this machine's current time.
package com.instacart.library.truetime;

import android.content.Context;

import java.util.Date;

import io.reactivex.Single;

public class TrueTimeRx extends TrueTime {

    private static final TrueTimeRx RX_INSTANCE = new TrueTimeRx();

    int retryCount = 50;

    public static TrueTimeRx build() {
        return RX_INSTANCE;
    }

    @Override
    public synchronized TrueTimeRx withSharedPreferencesCache(Context context) {
        super.withSharedPreferencesCache(context);
        return this;
    }

    @Override
    public synchronized TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
        super.withConnectionTimeout(timeoutInMillis);
        return this;
    }

    @Override
    public synchronized TrueTimeRx withLoggingEnabled(boolean isLoggingEnabled) {
        super.withLoggingEnabled(isLoggingEnabled);
        return this;
    }

    /**
     * The count is only stored, whereas TrueTimeRx retries a failed NTP request that many times;
     * no request is made here.
     */
    public synchronized TrueTimeRx withRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Emits the machine's current time once subscribed; from then on TrueTime.now() answers. */
    public Single<Date> initializeRx(String ntpPoolAddress) {
        return Single.fromCallable(() -> {
            ntpHost = ntpPoolAddress;
            initialized = true;
            return now();
        });
    }
}
