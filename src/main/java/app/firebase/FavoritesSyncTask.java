/*
 * Copies the favorite team ids stored locally to the signed-in user's node in the Firebase
 * Realtime Database. doInBackground reads the id list off the main thread. onPostExecute, on the
 * main thread, maps each id's text to the same text and writes the map with setValue at
 * users/(stored e-mail with each '.' as '-')/favorite, replacing what that node held. Success and
 * failure of the write go to fixed listeners run on the main-thread executor.
 */
package app.firebase;

import android.os.AsyncTask;

import app.log.LogHub;
import unnamed.FailureLogger;
import unnamed.SubscriptionLogListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FavoritesSyncTask extends AsyncTask<Void, Void, List<Integer>> {
    public final FirebaseHelper repository;

    public FavoritesSyncTask(FirebaseHelper firebaseHelper) {
        this.repository = firebaseHelper;
    }

    /* access modifiers changed from: protected */
    @Override // android.os.AsyncTask
    public List<Integer> doInBackground(Void[] voids) {
        Intrinsics.checkNotNullParameter(voids, "voids");
        List<Integer> favoriteIds = this.repository.databaseHelper.getFavoriteIds();
        // A null list throws here instead of reaching onPostExecute.
        Intrinsics.checkNotNullExpressionValue(favoriteIds, "databaseHelper.favoriteIds");
        return favoriteIds;
    }

    /* access modifiers changed from: protected */
    @Override // android.os.AsyncTask
    public void onPostExecute(List<Integer> integers) {
        Intrinsics.checkNotNullParameter(integers, "integers");
        super.onPostExecute(integers);
        HashMap hashMap = new HashMap();
        // Any failure in this block, such as no stored e-mail, ends it silently: nothing is
        // written and no listener is attached.
        try {
            Iterator<Integer> it = integers.iterator();
            while (it.hasNext()) {
                int intValue = it.next().intValue();
                LogHub.info("FAVORITEID: " + intValue);
                // Duplicate ids collapse to one entry; ids 7 and 12 give {"7": "7", "12": "12"},
                // and an empty list gives an empty map.
                hashMap.put("" + intValue, "" + intValue);
            }
            DatabaseReference usersReference = this.repository.databaseReference.child("users");
            String userEmail = this.repository.sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            // Database keys may not contain '.', so the e-mail is stored with '-' instead
            DatabaseReference favoriteReference = usersReference.child(userEmail.replace(".", "-")).child("favorite");
            Intrinsics.checkNotNullExpressionValue(favoriteReference, "databaseReference.child(\u2026         .child(FAVORITE)");
            Task<Void> task = favoriteReference.setValue(hashMap);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, SubscriptionLogListener.FIVE);
            task.addOnFailureListener(executor, FailureLogger.ERROR_LOGGER_5);
        } catch (Exception ignored) {
        }
    }
}
