/*
 * Logs the status object's string form once the Mobile Ads SDK reports that initialization has
 * finished, and takes no other action.
 */
package app.ads;

import app.log.LogHub;

public final class AdInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(@org.jetbrains.annotations.NotNull com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        LogHub.info("onInitializationComplete " + initializationStatus.toString());
    }

}
