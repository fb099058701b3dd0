// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// listens to data transfers (there are none here).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
