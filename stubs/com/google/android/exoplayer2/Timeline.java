// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// the media timeline (always empty here).
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
    };
}
