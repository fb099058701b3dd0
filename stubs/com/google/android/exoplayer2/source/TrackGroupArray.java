// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// the track groups of a renderer (always empty here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;

    private TrackGroupArray() {
        this.length = 0;
    }

    public boolean isEmpty() {
        return length == 0;
    }
}
