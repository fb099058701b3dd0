/*
 * Pushes the full list of hidden leagues to the database in one write, the first time the observed
 * LiveData emits. onChanged removes itself from the LiveData before anything else, so later
 * emissions are ignored. It then keys each league by dep_name and replaces users/(email
 * key)/hidden_leagues_new with that map. Results go to main-thread listeners, and exceptions are
 * only printed.
 */
package app.firebase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.log.LogHub;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.FailureLogger;
import unnamed.SubscriptionLogListener;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public final class HiddenLeaguesObserver implements Observer {
    public final FirebaseHelper firebaseHelper;
    public final LiveData hiddenLeaguesLiveData;

    public HiddenLeaguesObserver(FirebaseHelper firebaseHelper, LiveData liveData) {
        this.firebaseHelper = firebaseHelper;
        this.hiddenLeaguesLiveData = liveData;
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not a List fails this cast with ClassCastException before the observer
        // detaches.
        List leagueObjectIterator = (List) value;
        Intrinsics.checkNotNullParameter(leagueObjectIterator, "leagueObjectIterator");
        // Detaching before the try block keeps this a one-shot sync even when the write below
        // throws.
        hiddenLeaguesLiveData.removeObserver(this);
        try {
            LogHub.info("leagueObjectIterator: " + leagueObjectIterator.size());
            HashMap hashMap = new HashMap();
            for (Object obj : leagueObjectIterator) {
                LeagueNotFollowingObject leagueNotFollowingObject = (LeagueNotFollowingObject) obj;
                // Leagues that share a dep_name collapse into one entry, with the last one in list
                // order winning; a null dep_name becomes the key "null".
                String leagueKey = "" + leagueNotFollowingObject.getDep_name();
                LogHub.info("THELEAGUENAME: " + leagueKey);
                hashMap.put(leagueKey, obj);
            }
            DatabaseReference databaseReference = firebaseHelper.databaseReference.child("users");
            String userEmail = firebaseHelper.sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            DatabaseReference databaseReference2 = databaseReference.child(userEmail.replace(".", "-")).child("hidden_leagues_new");
            Intrinsics.checkNotNullExpressionValue(databaseReference2, "databaseReference.child(\u2026   .child(HIDDEN_LEAGUES)");
            // Writing the whole map replaces every stored hidden league, so leagues missing from
            // the list are removed remotely.
            Task<Void> task = databaseReference2.setValue(hashMap);
            SubscriptionLogListener SUBSCRIPTION2 = SubscriptionLogListener.SIX;
            Task<Void> taskImpl = task;
            taskImpl.getClass();
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, SUBSCRIPTION2);
            taskImpl.addOnFailureListener(executor, FailureLogger.ERROR_LOGGER_6);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.setValue(hashM\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
