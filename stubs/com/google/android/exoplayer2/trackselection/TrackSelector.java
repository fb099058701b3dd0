// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// base of the track selectors.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
