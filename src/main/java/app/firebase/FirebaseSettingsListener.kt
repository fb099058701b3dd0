/*
 * Handles a settings snapshot from Firebase. Each child value is parsed as a team id and
 * subscribed through the helper. The listener then detaches itself and, when a user email is
 * stored, starts a FavoritesSyncTask on the shared thread pool. On cancellation it only detaches.
 */
package app.firebase

import android.os.AsyncTask
import app.log.LogHub
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class FirebaseSettingsListener(
    private val helper: FirebaseHelper,
    private val databaseReference: DatabaseReference
) : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        try {
            databaseReference.removeEventListener(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onDataChange(dataSnapshot1: DataSnapshot) {
        try {
            LogHub.info("THEDATAIGOTIS22: " + dataSnapshot1.toString())

            for (dataSnapshot in dataSnapshot1.children) {
                try {
                    LogHub.info("THEDATAIS22: " + dataSnapshot.value)
                    // A child whose value is not a String, or not an integer string, is logged and
                    // skipped, and the loop moves on to the next child.
                    val value = dataSnapshot.value as String

                    val teamId = Integer.parseInt(value)
                    helper.subscribeTeamInCoroutine(teamId, null, true, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHub.info("THEERRORINCATCHIS252: " + e.message)
                }

            }
        } catch (e: Exception) {
            LogHub.info("ERRORNOWC: " + e.message)
        }

        // Removal sits outside the try blocks, so the listener detaches even when parsing fails
        // and handles only one delivery.
        databaseReference!!.removeEventListener(this)
        try {
            // The sync starts only when the stored email is neither null nor empty.
            if (helper.sharedPreferencesHelper.getUserEmail() != null && helper.sharedPreferencesHelper.getUserEmail() != "") {
                FavoritesSyncTask(helper).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: Exception) {
            LogHub.info("ERRORINFIREBASESETTING10: " + e.message)
        }
    }


}
