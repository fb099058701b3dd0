// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// the status of one mediation adapter (there are none here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
