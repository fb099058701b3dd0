// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// how far (in seconds) a video url has been watched; a row of the "video" table.
package com.momenzaq.videoplayer.data.model;

public class WatchHistoryEntry {
    public String videoUrl;
    public long watchedLength;

    public WatchHistoryEntry(String videoUrl, long watchedLength) {
        this.videoUrl = videoUrl;
        this.watchedLength = watchedLength;
    }
}
