package app.firebase;

import androidx.lifecycle.LiveData;

import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.log.LogHub;

import h0.t.c.m;

import java.util.Iterator;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;

/**
 * Copies each child of the snapshot into the local not-followed league table. Afterwards, for a
 * user with a non-empty e-mail, it starts observing that table.
 */
public final class FavoriteDataListener implements r.i.d.z.r_2 {
    public final r.i.d.z.h databaseReference;
    public final FirebaseHelper repository;

    public FavoriteDataListener(FirebaseHelper firebaseHelper, r.i.d.z.h databaseReference) {
        this.repository = firebaseHelper;
        this.databaseReference = databaseReference;
    }

    @Override // r.i.d.z.r_2
    public void a(r.i.d.z.e databaseError) {
        m.e(databaseError, "databaseError");
        try {
            // Any exception here is swallowed, so the error callback itself never throws.
            this.databaseReference.b(this);
        } catch (Exception ignored) {
        }
    }

    @Override // r.i.d.z.r_2
    public void b(r.i.d.z.d dataSnapshot) {
        Iterator<r.i.d.z.x.v> it;
        m.e(dataSnapshot, "dataSnapshot1");
        try {
            LogHub.info("THEDATAIGOTIS22: " + dataSnapshot);
            it = dataSnapshot.a_4.iterator();
            r.i.d.z.c children = new r.i.d.z.c(dataSnapshot, it);
            r.i.d.z.b childIterator = new r.i.d.z.b(children);
            while (childIterator.hasNext()) {
                r.i.d.z.d child = (r.i.d.z.d) childIterator.next();
                // Each child has its own try block, so one entry that fails to convert is logged
                // and skipped while the rest are still inserted.
                try {
                    LogHub.info("THEDATAIS22: " + child);
                    LeagueNotFollowingObject leagueNotFollowingObject = r.i.d.z.v.q1.v.b.b(child.a_4.a.getValue(), LeagueNotFollowingObject.class);
                    LeagueNotFollowingDao leagueNotFollowingDao = this.repository.databaseHelper.leagueNotFollowingDao;
                    // Rows are inserted one at a time, each as a single-element array.
                    LeagueNotFollowingObject[] leagues = {leagueNotFollowingObject};
                    ((LeagueNotFollowingDaoImpl) leagueNotFollowingDao).insertLeagueNotOfInterest(leagues);
                } catch (Exception e) {
                    LogHub.info("THEERRORINCATCHIS22: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            LogHub.info(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORNOWC: ")));
        }
        // This runs whether or not the copy above succeeded. The observer below is therefore
        // registered even after an empty or failed read.
        this.databaseReference.b(this);
        FirebaseHelper firebaseHelper = this.repository;
        // An empty e-mail is treated the same as a null one.
        try {
            // Only signed-in users observe their not-followed leagues
            if (firebaseHelper.sharedPreferencesHelper.getUserEmail() != null && !m.a(firebaseHelper.sharedPreferencesHelper.getUserEmail(), "")) {
                LiveData<List<LeagueNotFollowingObject>> leagueList = firebaseHelper.databaseHelper.getLeagueNotFollowingList();
                leagueList.g(new LeagueNotFollowingObserver(firebaseHelper, leagueList));
            }
        } catch (Exception e) {
            LogHub.info(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORINFIREBASESETTING4: ")));
        }
    }
}
