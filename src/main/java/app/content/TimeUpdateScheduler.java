/*
 * Owns the Handler, the MatchTimeUpdater and the lastUpdateMillis stamp that the updater reads and
 * writes. start cancels any running chain, then posts a new updater 60 seconds out on a Handler
 * bound to the calling thread's Looper.
 */
package app.content;

import android.os.Handler;

import app.matches.list.MatchesAdapter;

public class TimeUpdateScheduler {
    public Handler handler;
    public Runnable updateTask;
    public long lastUpdateMillis = 0;

    public void start(MatchesAdapter adapter) {
        stop();
        if (adapter == null)
            return;
        if (handler == null) {
            handler = new Handler();
            updateTask = new MatchTimeUpdater(this, adapter);
            handler.postDelayed(updateTask, 60000);
        }
    }

    public void stop() {
        try {
            // Before any start, handler is null; the NullPointerException is swallowed, so stop
            // can be called first.
            handler.removeCallbacks(updateTask);
            handler = null;
            updateTask = null;
        } catch (Exception e) {
        }
    }
}
