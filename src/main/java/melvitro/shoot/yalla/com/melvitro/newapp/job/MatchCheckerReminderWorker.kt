/*
 * Fetches today's matches and schedules a one-time reminder worker for each upcoming match that
 * involves a favorite team. doWork reads the extra_check_now flag and passes it to
 * runCheckMatchesForNotification. That method lets the check through when the flag is set or when
 * at least 50 minutes separate now from the stored reminder time. getMatches then calls the API,
 * filters the matches and computes an hour offset for each one. scheduleNotification uses that
 * offset to enqueue a unique MatchNotificationReminderWorker named after the match's live id.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import javax.inject.Provider
import app.log.b
import app.work.factory.WorkerProvider
import app.firebase.ApiRepository
import app.firebase.AppPreferences
import app.firebase.TeamRepository
import app.network.connectivity.Resource
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import app.content.AppUtils
import app.work.WorkScheduler
import java.util.concurrent.TimeUnit

class MatchCheckerReminderWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val sharedPreferencesHelper: AppPreferences,
    private val methods: AppUtils,
    private val databaseHelper: TeamRepository,
    private val networkHelper: ApiRepository,
    private val workManagerEnqueueHelper: WorkScheduler
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        // A missing or non-Boolean value counts as false, so the 50-minute gate applies.
        val isImmediate = inputData.keyValueMap["extra_check_now"] as? Boolean ?: false
        b.a("MatchCheckerReminderWorker: $isImmediate")
        runCheckMatchesForNotification(isImmediate)
        // This call is made after every run, whether or not the match check went ahead.
        workManagerEnqueueHelper.setReminderForNotification(false, false)

        return Result.success()
    }

    /**
     * Checks team A first and, if it is not a favorite, checks team B. In the team B case the
     * names are swapped so that team1 always holds the favorite side. An exception thrown by the
     * team A isTeamFavorite call is caught by the outer catch, and nothing is scheduled for that
     * match.
     */
    fun scheduleNotification(matchObject: MatchObject, hour: Int) {
        try {
            b.a("checkIfFavorite")
            var isFavoriteTeam = databaseHelper.isTeamFavorite(matchObject.getTeam_id_a().toInt())
            val dataR: MutableMap<String, Any> = HashMap()
            try {
                dataR["team1"] = matchObject.getLive_team1()
                dataR["team1_is_national"] = matchObject.getTeam_a_isNational()
                dataR["team2"] = matchObject.getLive_team2()
                dataR["extra_live_id"] = matchObject.getLive_id()
            } catch (e: Exception) {
                isFavoriteTeam = false
            }
            if (!isFavoriteTeam) {
                try {
                    isFavoriteTeam =
                        databaseHelper.isTeamFavorite(matchObject.getTeam_id_b().toInt())
                    dataR["team1"] = matchObject.getLive_team2()
                    dataR["team1_is_national"] = matchObject.getTeam_b_isNational()
                    dataR["team2"] = matchObject.getLive_team1()
                    dataR["extra_live_id"] = matchObject.getLive_id()
                } catch (e: Exception) {
                    isFavoriteTeam = false
                }
            }
            dataR["favorite"] = isFavoriteTeam
            // Joins the date and time parts with a single space and no space before live_pam. For
            // example, date D, hour 7, minute 30 and PM give "D 7:30PM".
            val date = "${matchObject.getLive_date()} ${matchObject.getLive_h()}:${matchObject.getLive_m()}${matchObject.getLive_pam()}"
            dataR["extra_match_time"] = date
            // The tag serves as both the work tag and the unique work name, so the reminder for a
            // given live id is keyed per match.
            val tag: String = "match_id_" + dataR["extra_live_id"]
            if (dataR["favorite"] as Boolean) {
                // The delay is hour*60 minus 20 minutes, clamped to at least 1 minute. For
                // example, hour 3 gives 160 minutes, while hour 0 gives -20, which becomes 1.
                var minutesTime = (hour * 60) - 20
                if (minutesTime <= 0) {
                    minutesTime = 1
                }
                b.a("THETAGINNOTIFI: $tag")
                b.a("THETAGINNOTIFI2: $minutesTime")
                val dataWork: MutableMap<String, Any> = HashMap()

                // Each value is cast to the type Data accepts. If team1_is_national or
                // extra_live_id is not an Int, a ClassCastException reaches the outer catch and
                // this match is skipped.
                dataWork["team1"] = dataR["team1"] as String
                dataWork["team1_is_national"] = dataR["team1_is_national"] as Int
                dataWork["team2"] = dataR["team2"] as String
                dataWork["extra_match_time"] = dataR["extra_match_time"] as String
                dataWork["extra_live_id"] = dataR["extra_live_id"] as Int

                val inputData: Data = Data.Builder().putAll(dataWork).build()
                val myWork = OneTimeWorkRequest.Builder(MatchNotificationReminderWorker::class.java)
                    .addTag(tag)
                    .setInitialDelay(minutesTime.toLong(), TimeUnit.MINUTES)
                    .setInputData(inputData)
                    .build()

                // REPLACE means that scheduling the same match again cancels the pending reminder
                // and restarts its delay.
                WorkManager.getInstance(applicationContext).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, listOf(myWork))

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getMatches(date:String) {
        b.a("getMatches")
        b.a(ApiRepository.TAG + "getMatches")
        b.a("get matches method!")
        // The call runs synchronously with execute() inside the coroutine. Thrown errors are
        // turned into a Resource by handleException, so only Resource.Success continues.
        val resource = try {
            val response = networkHelper.retrofitService.createMainService().getMatches(networkHelper.tokenGeneration.generateToken(), date, 1, 1, 0).execute()
            with(networkHelper) { response.toResult() }
        } catch (e: Exception) {
            with(networkHelper) { e.handleException<ResultModelBase<List<MatchObject>>>() }
        }
        if (resource is Resource.Success) {
            try {
                val resultModelBase = resource.value
                // Null items throw here. The exception is caught below, which skips both the loop
                // and the timestamp write.
                val matchObjectList: List<MatchObject> = resultModelBase?.items!!
                for (matchObject in matchObjectList) {
                    // Only matches for which isLeagueNotFollowing returns true are considered, and
                    // then only when live_stu equals 1.
                    if(databaseHelper.isLeagueNotFollowing(LeagueNotFollowingObject(matchObject.dep_id.toInt(), matchObject.live_dep, ""))) {
                        if (matchObject.live_stu.toInt() == 1) {
                            val minutes: Int =
                                methods.minutesUntil("${matchObject.live_date} ${matchObject.live_h}:${matchObject.live_m}${matchObject.live_pam}")
                                    .toInt()
                            // Integer division truncates the hours. For example, 900 minutes gives
                            // hour 15 and finalHour 3, which is a 160-minute delay: about 12h20m
                            // before kickoff.
                            val hour = minutes / 60
                            b.a("HOURINCHECKIS: $hour")
                            // Only matches starting 12 to 23 hours from now get a reminder
                            if (hour in 12..23) {
                                val finalHour = hour - 12
                                scheduleNotification(matchObject, finalHour)
                            }
                        }
                    }
                }
                // The current formatted time is stored only after the whole list has been
                // processed without an exception.
                val formattedDate: String = methods.formattedNow
                sharedPreferencesHelper.getEditor().putString("reminder_match_notification_time7", formattedDate)
                sharedPreferencesHelper.getEditor().commit()
            } catch (e: Exception) {
                e.printStackTrace()
                b.a("EEEEEEEEEEEEE: ${e.message}")
            }
        }
    }


    suspend fun runCheckMatchesForNotification(isImmediate: Boolean) {
        b.a("THEDIFFNOW0: ${sharedPreferencesHelper.getReminderMatchNotificationTime()}")
        b.a("THEDIFFNOW: ${Math.abs(methods.minutesUntil(sharedPreferencesHelper.getReminderMatchNotificationTime()))}")
        // Because the absolute value is used, the stored time can be in the past or the future.
        // For example, a stored time 30 minutes away gives 30, so the check is skipped unless
        // isImmediate is true.
        if (Math.abs(methods.minutesUntil(sharedPreferencesHelper.getReminderMatchNotificationTime())) >= 50 || isImmediate) {
            b.a("IRUNNOTIFICATIONCHECK")
            b.a("checkTeamsForNotification")
            // The current date is sent as the API's date parameter, so only matches for that date
            // are fetched.
            val date: String = methods.getCurrentDate()
            getMatches(date)
        }
    }

    class MatchCheckerReminderWorkerFactory(
        private val context: Provider<Context>,
        private val sharedPreferencesHelper: Provider<AppPreferences>,
        private val methods: Provider<AppUtils>,
        private val databaseHelper: Provider<TeamRepository>,
        private val networkHelper: Provider<ApiRepository>,
        private val workManagerEnqueueHelper: Provider<WorkScheduler>
    ) : WorkerProvider<ListenableWorker> {
        /**
         * Calls get() on each Provider for every new worker, in the order the constructor expects.
         */
        override fun createWorker(params: WorkerParameters): ListenableWorker {
            return MatchCheckerReminderWorker(
                context.get(),
                params,
                sharedPreferencesHelper.get(),
                methods.get(),
                databaseHelper.get(),
                networkHelper.get(),
                workManagerEnqueueHelper.get()
            )
        }
    }
}
