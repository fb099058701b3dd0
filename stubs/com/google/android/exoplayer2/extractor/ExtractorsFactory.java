// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// makes the extractors of progressive media (none here).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
