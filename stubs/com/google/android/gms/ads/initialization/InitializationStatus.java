// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// the status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
