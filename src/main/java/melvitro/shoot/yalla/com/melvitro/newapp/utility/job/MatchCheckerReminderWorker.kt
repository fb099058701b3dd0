/*
 * Scans today's matches and schedules a delayed `MatchNotificationReminderWorker` for each one
 * worth a reminder. `doWork` scans only when at least 50 minutes separate now from the stored
 * reminder time, or when the input asks for an immediate check. It fetches matches synchronously
 * and keeps those in notification-enabled leagues with `live_stu` equal to 1 that start 12 to 23
 * whole hours from now. Each kept match goes to `scheduleMatchNotification`, which enqueues work
 * only when one of the two teams is a favorite. The work is unique per match id, so later scans
 * replace earlier requests. After a full pass without an exception, the current date-time is
 * written under `reminder_match_notification_time7`.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlin.math.abs

import n0.a0.d0.b.u2.m.c2.c

import v0.a.b

import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.DatabaseHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.NetworkHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.SharedPreferencesHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.network.ResultRequest
import melvitro.shoot.yalla.com.melvitro.newapp.common.worker.ChildWorkerFactory
import melvitro.shoot.yalla.com.melvitro.newapp.util.Methods

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase

class MatchCheckerReminderWorker(context: Context, params: WorkerParameters,
                                 private val sharedPreferencesHelper: SharedPreferencesHelper,
                                 private val methods: Methods,
                                 private val databaseHelper: DatabaseHelper,
                                 private val networkHelper: NetworkHelper) : Worker(context, params) {


    override fun doWork(): ListenableWorker.Result {
        // Defaults to false, so a caller must set `extra_check_now` to bypass the 50-minute gate
        // below.
        val checkNow = inputData.getBoolean("extra_check_now", false)
        b.a("MatchCheckerReminderWorker: $checkNow")
        b.a("THEDIFFNOW0: ${sharedPreferencesHelper.getReminderMatchNotificationTime()}")
        b.a("THEDIFFNOW: ${abs(methods.getMinutesUntil(sharedPreferencesHelper.getReminderMatchNotificationTime()))}")
        // `abs` counts the gap in either direction. A stored time 40 minutes behind or 40 minutes
        // ahead both give 40, which skips the scan unless `checkNow` is set. Any gap of 50 or more
        // runs it.
        if (abs(methods.getMinutesUntil(sharedPreferencesHelper.getReminderMatchNotificationTime())) >= 50 || checkNow) {
            b.a("IRUNNOTIFICATIONCHECK")
            b.a("checkTeamsForNotification")
            val currentDate = methods.currentDate()
            b.a("getMatches")
            b.a(NetworkHelper.TAG + "getMatches")
            b.a("get matches method!")
            // Exceptions from the request or from `handleResponse` are turned into a result by
            // `handleError`. So `resultRequest` always holds a value, and only a `ResultSuccess`
            // is processed below.
            val resultRequest = try {
                val response = networkHelper.apiService.getMatches(networkHelper.requestHelper.getKey(), currentDate, 1, 1).execute()
                networkHelper.handleResponse(response)
            } catch (e: Exception) {
                networkHelper.handleError(e)
            }
            try {
                resultRequest.let {
                    if (it is ResultRequest.ResultSuccess<*>) {
                        // The casts are unchecked. A null item list makes `models!!` throw, and so
                        // does a `dep_id` that `toInt` cannot parse. Either way the outer catch
                        // logs it, which ends the loop for every remaining match and skips the
                        // timestamp write.
                        val models = (it.result as ResultModelBase<*>?)?.items as List<MatchObject>?
                        models!!.forEach { matchObject ->
                            val isNotification = databaseHelper.isLeagueNotificationEnabled(
                                    LeagueNotFollowingObject(matchObject.dep_id.toInt(), matchObject.live_dep, ""))
                            if (isNotification && matchObject.live_stu.toInt() == 1) {
                                // Integer division truncates the minutes until kickoff. 937
                                // minutes gives 15 hours; 719 gives 11, which falls outside the
                                // window.
                                val hourInCheck = methods.getMinutesUntil("${matchObject.live_date} " +
                                        "${matchObject.live_h}:${matchObject.live_m}${matchObject.live_pam}")
                                        .toInt() / 60
                                b.a("HOURINCHECKIS: $hourInCheck")
                                // `hourInCheck - 12` becomes the hours argument. A match 15 hours
                                // away is passed 3; one 12 hours away is passed 0.
                                if (hourInCheck in 12..23) { //get matches after 12 hours
                                    scheduleMatchNotification(matchObject, hourInCheck - 12)
                                }
                            }
                        }
                        // This is reached only after every match has been handled without an
                        // exception. A non-success response leaves the stored value unchanged.
                        sharedPreferencesHelper.editor.putString("reminder_match_notification_time7",
                                methods.currentDateTime())
                        sharedPreferencesHelper.editor.commit()
                    }
                }
            } catch (ee: Exception) {
                ee.printStackTrace()
                b.a("EEEEEEEEEEEEE: ${ee.message}")
            }
        }
        c.h0(applicationContext, false, false)
        // Success is returned whether the scan was skipped, completed or aborted by an exception.
        return ListenableWorker.Result.success()
    }

    /**
     * `hours` arrives already reduced by 12. Team A is tried first. If it is not a favorite, or
     * reading its fields throws, team B is tried with the two names swapped. Work is scheduled
     * only when the final check finds a favorite. Every exception is caught here, so one bad match
     * does not stop the caller's loop.
     */
    fun scheduleMatchNotification(matchObject: MatchObject, hours: Int) {
        try {
            b.a("checkIfFavorite")
            var favoriteTeam = databaseHelper.isFavoriteTeam(matchObject.team_id_a.toInt())
            val data = HashMap<String, Any>()
            try {
                data["team1"] = matchObject.live_team1
                data["team1_is_national"] = matchObject.team_a_isNational
                data["team2"] = matchObject.live_team2
                data["extra_live_id"] = matchObject.live_id
            } catch (_: Exception) {
                favoriteTeam = false
            }
            // fall back to the second team when the first one is not a favorite
            if (!favoriteTeam) {
                // The data is overwritten with team B first before B's favorite status is known.
                // If B is not a favorite, `favorite` stays false and nothing is scheduled, so the
                // swapped data is never used.
                try {
                    favoriteTeam = databaseHelper.isFavoriteTeam(matchObject.team_id_b.toInt())
                    data["team1"] = matchObject.live_team2
                    data["team1_is_national"] = matchObject.team_b_isNational
                    data["team2"] = matchObject.live_team1
                    data["extra_live_id"] = matchObject.live_id
                } catch (_: Exception) {
                    favoriteTeam = false
                }
            }
            data["favorite"] = favoriteTeam
            data["extra_match_time"] = "${matchObject.live_date} " +
                    "${matchObject.live_h}:${matchObject.live_m}${matchObject.live_pam}"

            // Naming the work after `extra_live_id` gives each match exactly one unique-work slot.
            val uniqueWorkName = "match_id_" + data["extra_live_id"]
            val favorite = data["favorite"] as Boolean
            if (favorite) {
                // With hours 3 the delay is 3 × 60 − 20 = 160 minutes. With hours 0 it is −20,
                // which is raised to 1, so the request runs almost at once.
                val minute = ((hours * 60) - 20).toLong()
                val finalMinute = if (minute <= 0) 1L else minute
                b.a("THETAGINNOTIFI: $uniqueWorkName")
                b.a("THETAGINNOTIFI2: $finalMinute")
                val uploadTeamData = HashMap<String, Any?>()
                uploadTeamData["team1"] = data["team1"] as String?
                uploadTeamData["team1_is_national"] = data["team1_is_national"] as Int
                uploadTeamData["team2"] = data["team2"] as String?
                uploadTeamData["extra_match_time"] = data["extra_match_time"] as String?
                uploadTeamData["extra_live_id"] = data["extra_live_id"] as Int

                val dataBuilder = Data.Builder().putAll(uploadTeamData)
                val oneTimeWorkRequest =
                        OneTimeWorkRequestBuilder<MatchNotificationReminderWorker>()
                                .setInitialDelay(finalMinute, TimeUnit.MINUTES)
                                .setInputData(dataBuilder.build())
                                .addTag(uniqueWorkName)
                                .build()

                // `REPLACE` cancels any pending request of the same name. Repeated scans therefore
                // leave one reminder per match, timed from the latest scan.
                WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                        uniqueWorkName,
                        ExistingWorkPolicy.REPLACE,
                        oneTimeWorkRequest
                )
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    /**
     * A Factory that is responsible for providing the [MatchCheckerReminderWorker] when it is invoked.
     */
    class MatchCheckerReminderWorkerFactory(
            private val context: Provider<Context>,
            private val sharedPreferencesHelper: Provider<SharedPreferencesHelper>,
            private val methods: Provider<Methods>,
            private val databaseHelper: Provider<DatabaseHelper>,
            private val networkHelper: Provider<NetworkHelper>
    ) : ChildWorkerFactory {

        /**
         * A new worker is built per call, with each dependency taken from its `Provider` at that
         * moment.
         */
        override fun create(params: WorkerParameters)
                : ListenableWorker? {
            return MatchCheckerReminderWorker(
                    context.get()
                    , params
                    , sharedPreferencesHelper.get()
                    , methods.get()
                    , databaseHelper.get()
                    , networkHelper.get()
            )
        }
    }
}
