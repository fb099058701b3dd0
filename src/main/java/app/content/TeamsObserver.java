package app.content;

import android.os.AsyncTask;

import app.network.connectivity.Resource;
import x.s.i0_2;
import x.s.j0_2;

public class TeamsObserver implements j0_2 {
    public final FavoriteTeamsSync owner;
    public final i0_2 source;

    public TeamsObserver(FavoriteTeamsSync owner, i0_2 source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void d(final Object o) {
        final Resource resource = (Resource) o;
        // Unsubscribes on the first value, so at most one merge starts per registration. A null
        // value starts none.
        source.k(this);
        if (resource != null) {
            new MergeTeamsTask(this, resource).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
