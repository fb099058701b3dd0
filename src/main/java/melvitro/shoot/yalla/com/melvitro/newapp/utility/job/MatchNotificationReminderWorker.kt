/*
 * Shows the reminder notification for one match once its scheduled delay has passed. `doWork`
 * reads the team names, national flag, match time and live id placed in the input data by
 * `MatchCheckerReminderWorker`. It calls `showNotification` only when more than 30 minutes remain
 * before the match and both the `matchRemindEnable` preference and the notification setting are
 * on. `showNotification` marks the reminder as shown, builds the text and a bundle carrying the
 * match id, and passes them to `NotificationHelper` along with the stored sound and color.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job

import android.content.Context
import android.os.Bundle

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import javax.inject.Provider

import v0.a.b

import melvitro.shoot.yalla.com.melvitro.newapp.R
import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.SharedPreferencesHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.notification.NotificationHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.worker.ChildWorkerFactory
import melvitro.shoot.yalla.com.melvitro.newapp.util.Methods

class MatchNotificationReminderWorker(context: Context, params: WorkerParameters,
                                      private val sharedPreferencesHelper: SharedPreferencesHelper,
                                      private val methods: Methods,
                                      private val notificationHelper: NotificationHelper) : Worker(context, params) {

    /**
     * A `team1IsNational` value of exactly 1 selects the national-team wording; any other value
     * uses the regular one. Both names are trimmed before being placed in the message.
     */
    fun showNotification(context: Context, team1: String, team2: String, matchId: Int, team1IsNational: Int) {
        // The flag is set before the text is built or sent, so it stays set even if a later step
        // throws.
        sharedPreferencesHelper.setReminderShown(true)
        val textTitle = context.resources.getString(R.string.yalla_shoot_reminder)
        val textMessage = if (team1IsNational == 1) context.resources.getString(R.string.Reminder_there_is_a_match_for_notional)
        else context.resources.getString(R.string.Reminder_there_is_a_match_for)
        val message = "$textMessage (${team1.trim()}) ${context.resources.getString(R.string.VS)}" +
                "${team2.trim()}) ${context.resources.getString(R.string.today)}"
        val bundle = Bundle()
        bundle.putInt("extra_live_id", matchId)
        bundle.putBoolean("extra_from_notification", true)
        bundle.putInt("extra_destination_id", 3)
        notificationHelper.sendMatchNotification(textTitle, message, bundle, notificationHelper.preferencesHelper.getNotificationSound(),
                "reminder", false, notificationHelper.preferencesHelper.getNotificationColor(), matchId)
    }

    override fun doWork(): Result {
        b.a("MatchNotificationReminderWorker: doWork")
        val teamA = inputData.getString("team1")
        val teamA_isNat = inputData.getInt("team1_is_national", 0)
        val teamB = inputData.getString("team2")
        val matchTime = inputData.getString("extra_match_time")
        // Missing keys give null for the strings and 0 for the ints, so an absent live id becomes
        // 0.
        val liveID = inputData.getInt("extra_live_id", 0)
        try {
            // A null or unparsable `matchTime` throws inside the try, which ends the work with no
            // notification.
            val matchTimeInt = methods.getMinutesUntil(matchTime).toInt()
            b.a("MatchNotificationReminderService :onHandleWork: " + matchTimeInt)
            // A request delayed by the 1-minute floor for a match 12 hours away sees about 720
            // minutes and passes. One that wakes 25 minutes before kickoff is dropped.
            if (matchTimeInt > 30) {
                // `matchRemindEnable` defaults to false, so no reminder is shown until it has been
                // stored as true.
                if (sharedPreferencesHelper.preferences.getBoolean("matchRemindEnable", false)) {
                    if (sharedPreferencesHelper.isNotificationEnabled()) {
                        // `teamA!!` and `teamB!!` throw when a name was absent from the input, and
                        // the catch below absorbs it.
                        showNotification(applicationContext, teamA!!, teamB!!, liveID, teamA_isNat)
                    }
                }
            }

        } catch (ee: Exception) {
            ee.printStackTrace()
        }
        // The result is success in every case, so a skipped or failed reminder is never retried.
        return ListenableWorker.Result.success()
    }

    /**
     * A Factory that is responsible for providing the [MatchNotificationReminderWorker] when it is invoked.
     */
    class MatchNotificationReminderWorkerFactory(
            private val context: Provider<Context>,
            private val sharedPreferencesHelper: Provider<SharedPreferencesHelper>,
            private val methods: Provider<Methods>,
            private val notificationHelper: Provider<NotificationHelper>
    ) : ChildWorkerFactory {

        /**
         * Each call builds a new worker from the current `Provider` values.
         */
        override fun create(params: WorkerParameters)
                : ListenableWorker? {
            return MatchNotificationReminderWorker(
                    context.get()
                    , params
                    , sharedPreferencesHelper.get()
                    , methods.get()
                    , notificationHelper.get()
            )
        }
    }
}
