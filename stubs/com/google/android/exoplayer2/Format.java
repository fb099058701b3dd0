// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a media format (none is ever selected here).
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final int bitrate;

    public Format(String id, int bitrate) {
        this.id = id;
        this.bitrate = bitrate;
    }
}
