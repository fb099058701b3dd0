// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// the error every ad load reports here (code 3, no fill). The real one also carries a ResponseInfo.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
