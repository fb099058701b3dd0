/*
 * Copies a Firebase Realtime Database snapshot into the local not-following league store and then
 * stops listening. onDataChange maps each child to a LeagueNotFollowingObject and inserts it alone
 * through LeagueNotFollowingDaoImpl.insertAll. It then detaches itself from the reference it was
 * built with and, when a user e-mail is stored, starts HiddenLeaguesObserver on the local
 * not-following list. onCancelled only detaches.
 */
package app.firebase;

import androidx.lifecycle.LiveData;

import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.log.LogHub;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

public final class FavoriteDataListener implements ValueEventListener {
    /**
     * Reference this listener is attached to; both callbacks use it to detach the listener.
     */
    public final DatabaseReference databaseReference;
    public final FirebaseHelper repository;

    public FavoriteDataListener(FirebaseHelper firebaseHelper, DatabaseReference databaseReference) {
        this.repository = firebaseHelper;
        this.databaseReference = databaseReference;
    }

    @Override // r.i.d.z.r_2
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        try {
            this.databaseReference.removeEventListener(this);
        } catch (Exception ignored) {
        }
    }

    @Override // r.i.d.z.r_2
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterator<DataSnapshot> it;
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot1");
        try {
            LogHub.info("THEDATAIGOTIS22: " + dataSnapshot);
            it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                DataSnapshot child = it.next();
                // The try sits inside the loop, so a child that fails to map or insert is logged
                // and the next child is still handled.
                try {
                    LogHub.info("THEDATAIS22: " + child);
                    LeagueNotFollowingObject leagueNotFollowingObject = child.getValue(LeagueNotFollowingObject.class);
                    LeagueNotFollowingDao leagueNotFollowingDao = this.repository.databaseHelper.leagueDao;
                    LeagueNotFollowingObject[] leagues = {leagueNotFollowingObject};
                    ((LeagueNotFollowingDaoImpl) leagueNotFollowingDao).insertAll(leagues);
                } catch (Exception e) {
                    LogHub.info("THEERRORINCATCHIS22: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            LogHub.info("ERRORNOWC: " + e.getMessage());
        }
        // Runs after the loop whatever happened inside it, so no later change at this reference
        // reaches the listener.
        this.databaseReference.removeEventListener(this);
        FirebaseHelper firebaseHelper = this.repository;
        try {
            // Only signed-in users observe their not-followed leagues
            if (firebaseHelper.sharedPreferencesHelper.getUserEmail() != null && !Intrinsics.areEqual(firebaseHelper.sharedPreferencesHelper.getUserEmail(), "")) {
                LiveData<List<LeagueNotFollowingObject>> leagueList = firebaseHelper.databaseHelper.getLeagueNotFollowingList();
                // observeForever has no lifecycle owner, so the observer stays registered until
                // removeObserver is called with it; the LiveData is passed in as well so the
                // observer can reach it.
                leagueList.observeForever(new HiddenLeaguesObserver(firebaseHelper, leagueList));
            }
        } catch (Exception e) {
            LogHub.info("ERRORINFIREBASESETTING4: " + e.getMessage());
        }
    }
}
