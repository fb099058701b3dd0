// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a sink for media data (nothing is ever written here).
package com.google.android.exoplayer2.upstream;

public interface DataSink {
}
