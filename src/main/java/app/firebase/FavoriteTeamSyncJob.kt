/*
 * Applies a follow or unfollow to a list of team ids. It flags a pending favorite change, updates
 * the local database, and then changes per-team subscriptions through the helper. If no row
 * changed, it shows a toast on the main thread instead. In every case it finishes by sending the
 * full stored favorite id set with the saved notification token.
 */
package app.firebase

import app.log.LogHub
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteTeamSyncJob(
    private val helper: FirebaseHelper,
    private val isFollowed: Boolean,
    private val favTeamIds: List<Int>,
    private val applyNotification: Boolean
) {
    suspend fun run() {
        LogHub.info("subscribeTopicOnFirebase: launch Now")
        // The flag is set before any database work and is never cleared here, so it stays set even
        // if a later step throws.
        helper.sharedPreferencesHelper.setFavoriteChangeToSend(true)
        if (!isFollowed) {
            val tbUnSuccess = helper.databaseHelper.updateTeamsFav(favTeamIds)
            // A count of zero means no row changed, so the toast branch runs and no team is
            // unsubscribed.
            if (tbUnSuccess > 0) {
                val items = helper.databaseHelper.retFaved(favTeamIds)
                // Only ids missing from the retFaved result are unsubscribed; for example, ids [3,
                // 7] with items [7] unsubscribes team 3 only.
                for (i in favTeamIds) {
                    if (!items.contains(i))
                        helper.unsubscribeFromTeam(i, applyNotification)
                }
            } else {
                try {
                    // The toast is switched to the main thread because this job may run on another
                    // dispatcher; any failure is only logged.
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(helper.context, helper.context.resources.getString(2131951666), 0)
                    }
                } catch (e: Exception) {
                    LogHub.error(e)
                }

            }
        } else {
            val tbSuccess = helper.databaseHelper.updateTeamsIsFaved(favTeamIds)
            if (tbSuccess > 0) {
                for (teamId in favTeamIds) {
                    helper.handleSubscriptionForTeam(teamId, applyNotification)
                }
            } else {
                try {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(helper.context, helper.context.resources.getString(2131951666), 0)
                    }
                } catch (e: Exception) {
                    LogHub.error(e)
                }

            }
        }

        val favoriteTeamIds = helper.databaseHelper.getFavoriteIds()
        val notificationToken = helper.sharedPreferencesHelper.getNotificationToken()
        // This runs in both branches, even when the update changed nothing; a null stored token
        // throws a NullPointerException here.
        helper.networkHelper.subscribeToItems(favoriteTeamIds, notificationToken!!)
    }
}
