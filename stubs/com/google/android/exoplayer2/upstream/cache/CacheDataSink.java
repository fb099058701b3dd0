// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a sink into a cache; writes nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;

public final class CacheDataSink implements DataSink {
    private final Cache cache;
    private final long fragmentSize;

    public CacheDataSink(Cache cache, long fragmentSize) {
        this.cache = cache;
        this.fragmentSize = fragmentSize;
    }
}
