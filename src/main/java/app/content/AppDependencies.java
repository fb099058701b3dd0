/*
 * Bundles the shared preferences, the utility helper and the team repository so background tasks
 * can reach them through one object. The constructor also takes a context, an API repository, a
 * connection monitor and a Firebase helper, but it keeps only these three.
 */
package app.content;

import android.content.Context;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.ConnectionMonitor;

public class AppDependencies{
    public AppPreferences prefs;
    public AppUtils utils;
    public TeamRepository database;



    public AppDependencies(Context context,
                           AppPreferences prefs,
                           AppUtils utils,
                           ApiRepository news,
                           TeamRepository database,
                           ConnectionMonitor connectivity,
                           FirebaseHelper firebaseHelper)
    {
        this.prefs = prefs;
        this.utils = utils;
        this.database = database;
    }
}
