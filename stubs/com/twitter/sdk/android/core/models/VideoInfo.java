// Stand-in for Twitter Kit in this project, not the real library:
// the variants of a tweet's video.
package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.List;

public class VideoInfo {
    public final long durationMillis;
    public final List<Variant> variants;

    public VideoInfo(long durationMillis, List<Variant> variants) {
        this.durationMillis = durationMillis;
        this.variants = variants == null ? Collections.<Variant>emptyList() : variants;
    }

    public static class Variant {
        public final long bitrate;
        public final String contentType;
        public final String url;

        public Variant(long bitrate, String contentType, String url) {
            this.bitrate = bitrate;
            this.contentType = contentType;
            this.url = url;
        }
    }
}
