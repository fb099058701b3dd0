/*
 * One-shot LiveData observer that detaches itself on the first change and, for a non-null
 * resource, starts a MergeTeamsTask on the thread pool.
 */
package app.content;

import android.os.AsyncTask;

import app.network.connectivity.Resource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class TeamsObserver implements Observer<Resource> {
    public final FavoriteTeamsSync owner;
    public final MutableLiveData source;

    public TeamsObserver(FavoriteTeamsSync owner, MutableLiveData source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onChanged(final Resource resource) {
        // Detaching first means later emissions, including any that follow the merge's request,
        // start no second merge.
        source.removeObserver(this);
        if (resource != null) {
            // The thread pool lets the merge run alongside other AsyncTasks instead of waiting on
            // the default serial executor.
            new MergeTeamsTask(this, resource).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
