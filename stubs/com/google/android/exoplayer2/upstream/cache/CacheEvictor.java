// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// decides what a cache drops (nothing here).
package com.google.android.exoplayer2.upstream.cache;

/**
 * No methods here; ExoPlayer's CacheEvictor also hears of added, removed and touched spans and is
 * told before each file is written.
 */
public interface CacheEvictor {
}
