// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a source of media data (nothing is ever read here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
