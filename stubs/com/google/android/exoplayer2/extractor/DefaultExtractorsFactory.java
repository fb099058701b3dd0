// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// the default extractors factory (makes nothing here).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
