// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// the selected tracks per renderer (always empty here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    TrackSelectionArray() {
        this.length = 0;
    }
}
