// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// initialisation completes at once (no adapters) and reports to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static final InitializationStatus STATUS = new InitializationStatus() {
        @Override
        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return Collections.emptyMap();
        }

        @Override
        public String toString() {
            return "InitializationStatus{adapters=[]}";
        }
    };

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }
}
