/*
 * Sends one reminder for an upcoming match. doWork reads the two team names, the match time, the
 * live id and a national-team flag from the work input. When more than 30 minutes remain and both
 * the reminder preference and notifications are on, it calls showReminderNotification, which
 * builds a localized message and hands it to NotificationHelper. The nested factory builds the
 * worker from injected providers, because the constructor needs more than a Context and
 * WorkerParameters.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.job

import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.content.AppUtils
import app.firebase.AppPreferences
import app.log.LogHub
import app.notification.NotificationHelper
import app.work.factory.WorkerProvider
import javax.inject.Inject
import javax.inject.Provider

class MatchNotificationReminderWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sharedPreferences: AppPreferences,
    private val appMethods: AppUtils,
    private val notificationHelper: NotificationHelper
) : Worker(
    context,
    workerParams
) {

    override fun doWork(): Result {
        LogHub.info("MatchNotificationReminderWorker: doWork")
        val team1: String? = inputData.getString("team1")
        var team1IsNational: Int =
            inputData.keyValueMap[("team1_is_national")] as? Int?:0
        val team2: String? = inputData.getString("team2")
        val matchTime: String? = inputData.getString("extra_match_time")
        // The same fallback to 0 applies here. liveId goes into the notification extras and is
        // also the last argument to showSimpleNotification.
        val liveId: Int = inputData.keyValueMap["extra_live_id"] as? Int?:0
        try {

            val minutesTillMatch = appMethods.minutesUntil(matchTime).toInt()
            LogHub.info("MatchNotificationReminderService :onHandleWork: $minutesTillMatch")
            // Reminders go out only with more than 30 minutes left: 45 minutes shows one, while 30
            // or 20 does not.
            if (minutesTillMatch > 30) {
                // Both the matchRemindEnable preference, which is false when never set, and the
                // general notification switch must be on.
                if (sharedPreferences.prefs.getBoolean("matchRemindEnable", false)
                    && sharedPreferences.isNotificationEnabled
                ) {
                    // A null team name throws at !! and lands in the catch below, so no
                    // notification is shown.
                    showReminderNotification(
                        applicationContext,
                        team1!!,
                        team2!!,
                        liveId,
                        team1IsNational
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned on every path, including after a caught exception, so this work is
        // not retried.
        return Result.success()
    }


    fun showReminderNotification(
        context: Context,
        team1: String,
        team2: String,
        liveId: Int,
        isNationalTeam: Int
    ) {
        // The shared flag is set as soon as a reminder is built, before the notification is
        // posted.
        sharedPreferences.isOpenSubFragmentFlag = true
        val extras = Bundle()
        extras.putInt("extra_live_id", liveId)
        extras.putBoolean("extra_from_notification", true)
        extras.putInt("extra_destination_id", 3)


        val title = context.resources.getString(
            2131952422
        )
        // The message is assembled as: prefix string (chosen by isNationalTeam == 1), first team,
        // ") ", middle string, second team, ") ", closing string. The trim with it <= ' ' strips
        // leading and trailing spaces and control characters, so " Team A\n" becomes "Team A".
        val message = StringBuilder(
            if (isNationalTeam == 1) context.resources.getString(
                2131951621
            ) else context.resources.getString(2131951620)
        )
            .append(team1.trim { it <= ' ' }).append(") ")
            .append(context.resources.getString(2131951625))
            .append(team2.trim { it <= ' ' }).append(") ")
            .append(context.resources.getString(2131952366))
            .toString()

        // The sound comes from the notificationSoundRemind preference, empty when unset, and the
        // mute state comes from the helper's own settings.
        notificationHelper.showSimpleNotification(
            title,
            message,
            extras,
            notificationHelper.settings.prefs.getString("notificationSoundRemind", ""),
            "reminder",
            false,
            notificationHelper.settings.isNotificationMuted,
            liveId
        )

    }

    /**
     * Each createWorker call takes one value from every provider and passes them to the worker
     * constructor in the order it declares them.
     */
    class MatchNotificationWorkerFactory @Inject constructor(
        private val contextProvider: Provider<Context>,
        private val sharedPreferencesProvider: Provider<AppPreferences>,
        private val methodsProvider: Provider<AppUtils>,
        private val notificationHelperProvider: Provider<NotificationHelper>
    ) : WorkerProvider<ListenableWorker> {
        override fun createWorker(workerParams: WorkerParameters): ListenableWorker {
            val context =contextProvider.get()
            val sharedPreferences = sharedPreferencesProvider.get()
            val appMethods = methodsProvider.get()
            val notificationHelper = notificationHelperProvider.get()
            return MatchNotificationReminderWorker(
                context,
                workerParams,
                sharedPreferences,
                appMethods,
                notificationHelper
            )
        }
    }

}
