// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a media cache (nothing is ever cached here).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
