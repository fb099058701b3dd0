// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a file data source that reads nothing.
package com.google.android.exoplayer2.upstream;

public final class FileDataSource implements DataSource {
    public FileDataSource() {
    }
}
