/*
 * Video lifecycle callback whose end-of-video hook does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
