package app.firebase;

import android.os.AsyncTask;

import app.log.LogHub;

import h0.t.c.m;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Reads the favourite ids off the main thread, then writes them as one map under
 * users/<e-mail>/favorite.
 */
public final class FavoritesSyncTask extends AsyncTask<Void, Void, List<Integer>> {
    public final FirebaseHelper repository;

    public FavoritesSyncTask(FirebaseHelper firebaseHelper) {
        this.repository = firebaseHelper;
    }

    /* access modifiers changed from: protected */
    @Override // android.os.AsyncTask
    public List<Integer> doInBackground(Void[] voids) {
        m.e(voids, "voids");
        List<Integer> favoriteIds = this.repository.databaseHelper.getFavoriteIds();
        m.d(favoriteIds, "databaseHelper.favoriteIds");
        return favoriteIds;
    }

    /* access modifiers changed from: protected */
    @Override // android.os.AsyncTask
    public void onPostExecute(List<Integer> integers) {
        m.e(integers, "integers");
        super.onPostExecute(integers);
        HashMap hashMap = new HashMap();
        // Any exception while building or sending the map is swallowed without logging, and
        // nothing retries.
        try {
            Iterator<Integer> it = integers.iterator();
            while (it.hasNext()) {
                int intValue = it.next().intValue();
                LogHub.info("FAVORITEID: " + intValue);
                // Each id is both the key and the value as a string, so 42 gives "42" to "42".
                // Duplicate ids collapse into one entry.
                hashMap.put("" + intValue, "" + intValue);
            }
            r.i.d.z.h usersReference = this.repository.databaseReference.c("users");
            String userEmail = this.repository.sharedPreferencesHelper.getUserEmail();
            m.d(userEmail, "sharedPreferencesHelper.userEmail");
            // Database keys may not contain '.', so the e-mail is stored with '-' instead
            r.i.d.z.h favoriteReference = usersReference.c(h0.y.a.u(userEmail, ".", "-", false, 4)).c("favorite");
            m.d(favoriteReference, "databaseReference.child(\u2026         .child(FAVORITE)");
            r.i.b.d.l.h0_2 task = (r.i.b.d.l.h0_2) favoriteReference.e(hashMap);
            Executor executor = r.i.b.d.l.k.a;
            task.d(executor, SubscriptionLogListener.FIVE);
            task.c(executor, FailureLogger.ERROR_LOGGER_5);
        } catch (Exception ignored) {
        }
    }
}
