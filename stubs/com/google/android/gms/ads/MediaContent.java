// Stand-in for Google Mobile Ads (AdMob) in this project, not the real library:
// the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    VideoController getVideoController();
}
