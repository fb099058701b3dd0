package app.ads;

import r.i.b.d.a.x_2;

/**
 * Video end events are received and ignored.
 */
public final class VideoEndListener extends x_2.a {
    @Override
    public void onVideoEnd() {
    }
}
