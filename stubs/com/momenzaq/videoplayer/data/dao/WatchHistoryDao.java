// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// the watch history kept in memory for this process instead of in Room.
package com.momenzaq.videoplayer.data.dao;

import com.momenzaq.videoplayer.data.model.WatchHistoryEntry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WatchHistoryDao {
    private final Map<String, Long> watchedLengths = new ConcurrentHashMap<>();

    /** Inserts or replaces the row of each entry's url. */
    public void insert(List<WatchHistoryEntry> entries) {
        for (WatchHistoryEntry entry : entries) {
            if (entry.videoUrl != null) {
                watchedLengths.put(entry.videoUrl, entry.watchedLength);
            }
        }
    }

    /** SELECT watchedLength FROM video WHERE videoUrl = ?; 0 when there is no row. */
    public long getWatchedLength(String videoUrl) {
        if (videoUrl == null) {
            return 0L;
        }
        Long length = watchedLengths.get(videoUrl);
        return length != null ? length : 0L;
    }
}
