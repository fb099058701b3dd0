// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// keeps its folder and evictor; writes nothing to disk.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;
    private final CacheEvictor evictor;

    /**
     * Only stores both; ExoPlayer's SimpleCache locks this folder and throws IllegalStateException
     * if another instance already uses it.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }
}
