package app.leagues.unfollow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper runnable to refresh the adapter after an item is removed.
 *
 * <h2>Usage</h2>
 * Posted via {@link android.os.Handler#postDelayed(Runnable, long)} by {@link UnfollowAdapter}
 * after an item removal; it then calls {@link
 * androidx.recyclerview.widget.RecyclerView.Adapter#notifyDataSetChanged()}.
 */
public final class RefreshRunnable implements Runnable {

    /** Adapter whose data set will be refreshed when running. */
    public final UnfollowAdapter adapter;

    public RefreshRunnable(final UnfollowAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Any exception from the refresh is swallowed. It runs later from a handler, where no caller
     * could catch it.
     */
    @Override
    public void run() {
        try {
            adapter.notifyDataSetChanged();
        } catch (final Exception ignored) {
        }
    }
}
