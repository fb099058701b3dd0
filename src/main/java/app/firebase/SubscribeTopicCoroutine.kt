/*
 * Updates a team's favorite flag in the local database on the app-wide coroutine scope, then
 * adjusts the team's subscription and sends the favorite ids to the network helper. The launcher
 * only starts the suspend worker. The worker first flags a pending favorite change in preferences.
 * It then marks or clears the favorite and shows a toast when the update fails. Every path ends by
 * sending the database's favorite ids with the stored notification token.
 */
package app.firebase

import android.widget.Toast
import app.log.LogHub
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject
import app.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain
import melvitro.shoot.yalla.com.melvitro.newapp.R

/** Starts subscribeTopicCoroutine in AppMain.appScope and returns at once (FirebaseHelper calls it). */
fun launchSubscribeTopic(
    helper: FirebaseHelper,
    removeFromFavorite: Boolean,
    teamObject: TeamObject?,
    teamId: Int,
    isManual: Boolean
): Job = AppMain.appScope.launch {
    subscribeTopicCoroutine(helper, removeFromFavorite, teamObject, teamId, isManual)
}

private suspend fun subscribeTopicCoroutine(
    helper: FirebaseHelper,
    removeFromFavorite: Boolean,
    teamObject: TeamObject?,
    teamId: Int,
    isManual: Boolean
) {
    LogHub.info("subscribeTopicOnFirebase: " + "launch Now")
    // Set before any database work and never reset here, so the flag stays true even when later
    // steps fail.
    helper.sharedPreferencesHelper.setFavoriteChangeToSend(true)
    // When true, this branch marks the team as a favorite: it plays the added sound and calls
    // setTeamFavorite. When false, the favorite is cleared.
    if (removeFromFavorite) {
        if (teamObject != null) {
            helper.mediaPlayerUtil.playSound(R.raw.favorite_added)
        }
        LogHub.info("addFavoriteToLocal: $teamId")
        // A failing database call still counts as success; only a zero row count fails.
        val success = if (teamObject == null) {
            run {
                try {
                    val res = helper.databaseHelper.setTeamFavorite(teamId) > 0
                    return@run res
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    LogHub.info("addFavoriteToLocal: %s", ex.message)
                }
                true
            }
        } else {
            run {
                try {
                    // A team not yet stored is inserted with both favorite flags set to 1, and the
                    // block falls through to true. An existing team only has its flag updated.
                    if (helper.databaseHelper.getTeam("" + teamId) == null) {
                        teamObject.is_faved = 1
                        teamObject.is_faved_manually = 1
                        helper.databaseHelper.insertTeam(teamObject)
                    } else {
                        try {
                            val res = helper.databaseHelper.setTeamFavorite(teamId) > 0
                            return@run res
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            LogHub.info("addFavoriteToLocal: %s", ex.message)
                        }
                    }
                } catch (ex: Exception) {

                }
                true
            }
        }
        LogHub.info("addFavoriteToLocal: $success")
        if (success) {
            helper.handleSubscriptionForTeam(teamId, isManual)
        } else {
            try {
                ToastHelper.show(
                    helper.context,
                    helper.context.resources.getString(R.string.unable_to_make_process),
                    Toast.LENGTH_SHORT
                )
            } catch (e: Exception) {
                LogHub.error(e)
            }
        }
    } else {
        if (teamObject != null) {
            helper.mediaPlayerUtil.playSound(R.raw.favorite_removed)
        }
        // Unlike the marking branch, an exception here counts as failure, so unsubscribeFromTeam
        // runs only when at least one row changed.
        val result = try {
            LogHub.info("FROMFAVORITENOW1: $teamId")
            helper.databaseHelper.removeTeamFavorite(teamId) > 0
        } catch (e: Exception) {
            false
        }
        if (result) {
            helper.unsubscribeFromTeam(teamId, isManual)
        } else {
            try {
                ToastHelper.show(
                    helper.context,
                    helper.context.resources.getString(R.string.unable_to_make_process),
                    Toast.LENGTH_SHORT
                )
            } catch (ignored: Exception) {
            }
        }
    }
    // Runs after either branch, whatever its outcome.
    val favFeeds = helper.databaseHelper.favoriteIds
    val allPlayers = helper.sharedPreferencesHelper.notificationToken
    helper.networkHelper.subscribeToItems(favFeeds, allPlayers)
}
