/*
 * Sends the user to this app's store listing by opening a market details URI built from the
 * activity's package name, and shows a toast when no app can handle it.
 */
package app.review;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.firebase.AppPreferences;

public class StoreLauncher {
    public AppPreferences prefs;

    public StoreLauncher(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public void openStorePage(Activity activity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            try {
                // The new-task flag lets the store page start as its own task instead of on top of
                // the caller's.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, " unable to find market app", 1).show();
            }
        } catch (Exception ex) {
            // Any other exception, from parsing the URI or starting the activity, is only logged,
            // so no Exception leaves this method.
            ex.printStackTrace();
        }
    }
}
