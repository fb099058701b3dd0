/*
 * Holds the preferences, repositories and DAO wrapper that the team-loading tasks read, and starts
 * those tasks. Each load method runs its task on AsyncTask's shared thread pool and blocks on
 * get() until it finishes. Failures and interruption are only printed.
 */
package app.content;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.ConnectionMonitor;

public class FavoriteTeamsSync {
    public AppPreferences prefs;
    public AppUtils matchRepo;
    public ApiRepository teamRepo;
    public TeamRepository teamDao;

    public FavoriteTeamsSync(Context context, AppPreferences prefs, AppUtils matchRepo, ApiRepository teamRepo, TeamRepository teamDao, ConnectionMonitor connectionMonitor, FirebaseHelper firebaseHelper) {
        this.prefs = prefs;
        this.matchRepo = matchRepo;
        this.teamRepo = teamRepo;
        this.teamDao = teamDao;
    }

    public void loadFavoriteTeams() {
        try {
            // get() blocks the calling thread for the whole load, and its returned value is not
            // used here.
            new AllTeamsLoadTask(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same blocking pattern as loadFavoriteTeams, with BestTeamsLoadTask.
     */
    public void loadBestTeams() {
        try {
            new BestTeamsLoadTask(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
