// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// one database per process holding the watch history in memory.
package com.momenzaq.videoplayer.data.database;

import android.content.Context;

import com.momenzaq.videoplayer.data.dao.WatchHistoryDao;

public class AppDatabase {
    private static AppDatabase instance;

    private final WatchHistoryDao watchHistoryDao = new WatchHistoryDao();

    private AppDatabase() {
    }

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public WatchHistoryDao watchHistoryDao() {
        return watchHistoryDao;
    }
}
