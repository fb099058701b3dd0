// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a source of media for the player (nothing is ever read from it here).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
