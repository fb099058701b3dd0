// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// keeps its size limit; evicts nothing.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    /**
     * Only stored; ExoPlayer's evictor removes least recently used spans once the cache grows past
     * this size.
     */
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
