/*
 * Runs a coroutine-backed WorkManager job that moves stored team topic subscriptions to the
 * current month key. startWork wraps the work in a future and launches subscribeTeamsWork on the
 * IO dispatcher. That method queries the teams table and starts either a subscribe walk or an
 * unsubscribe walk through the companion functions. Those functions take the worker as thiz and
 * hand it, along with the list, index and callback, to listener objects. Each walk reports a
 * Boolean to a callback, which either saves the month topic and sets success or sets retry; the
 * work ends only once the completer is set.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.job

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.content.AppUtils
import app.firebase.ApiRepository
import app.firebase.AppPreferences
import app.firebase.FirebaseHelper
import app.firebase.TeamRepository
import app.log.LogHub
import unnamed.TopicSubscribeListener
import app.work.UnsubscribeTeamsCompleteListener
import app.work.UpdateTopicCompleteListener
import app.work.WorkScheduler
import app.work.factory.WorkerProvider
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject

class SubscribeTeamsToNewMonthTopicWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sharedPreferences: AppPreferences,
    private val appMethods: AppUtils,
    @JvmField val databaseHelper: TeamRepository,
    networkHelper: ApiRepository,
    @JvmField val firebaseHelper: FirebaseHelper,
    private val workManagerEnqueueHelper: WorkScheduler
) : ListenableWorker(
    context,
    workerParams
) {

    // The launched job is used as the future's tag
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            CoroutineScope(Dispatchers.IO).launch(
                block = {
                    try {
                        subscribeTeamsWork(completer)
                    } catch (e: Exception) {
                        // An exception thrown while the queries run or a walk starts fails the
                        // future instead of leaving it unset.
                        completer.setException(e)
                    }
                }
            )
        }

    /**
     * The body startWork launches: favourite teams whose stored topic is not this month's are
     * walked through subscribeTeamTopic; when there are none, teams no longer favourite that still
     * have a topic are walked through unsubscribeTeamTopic. A walk that ends well saves the month
     * topic, which completes the work; with nothing to do the month topic is saved at once.
     */
    private fun subscribeTeamsWork(completer: CallbackToFutureAdapter.Completer<Result>) {
        LogHub.info("SubscribeTeamsToNewMonthTopicWorker:doWork")
        // This month key is both the value the favourites' topics are compared against and the
        // value saved when the run ends.
        val currentMonthYear = appMethods.getMonthYear()
        // Selects favourite teams whose stored topic differs from this month's key; these are the
        // ones to move to the new topic.
        val teamsList = databaseHelper.queryTeams("SELECT * FROM teams where is_faved=1 and topic !=?", 1, currentMonthYear)
        LogHub.info("teamsList: " + teamsList.size)
        if (teamsList.isEmpty()) {
            // Reached only when no favourite needs moving. Teams that are no longer favourites but
            // still hold a non-empty topic are the ones to drop, so a run that subscribes leaves
            // these for a later run.
            val teamsListUnSubscription = databaseHelper.queryTeams("SELECT * FROM teams where is_faved=0 and topic<>'' ", 0, null)
            LogHub.info("teamsListUnSubscription: " + teamsListUnSubscription.size)
            if (teamsListUnSubscription.isEmpty()) {
                // There is nothing to do in either direction, so the month is recorded and the
                // work succeeds right away.
                saveMonthTopic(this, currentMonthYear, completer)
            } else {
                unsubscribeTeamTopic(this, teamsListUnSubscription, 0) { success ->
                    if (success) {
                        LogHub.info("manageUnSubscribeTopics done")
                        saveMonthTopic(this, currentMonthYear, completer)
                    } else {
                        LogHub.info("manageUnSubscribeTopics failed")
                        // Retry lets WorkManager run the whole job again later, and that run
                        // queries the table afresh.
                        completer.set(Result.retry())
                    }
                }
            }
        } else {
            // Both walks start at index 0 and only on a non-empty list, so the team[index] read in
            // the walk functions is in range for this first step.
            subscribeTeamTopic(this, teamsList, 0, currentMonthYear) { success ->
                if (success) {
                    LogHub.info("manageSubscribeTopics done")
                    saveMonthTopic(this, currentMonthYear, completer)
                } else {
                    LogHub.info("manageSubscribeTopics failed")
                    completer.set(Result.retry())
                }
            }
        }
    }

    /**
     * Each createWorker call takes one value from every provider and passes them to the
     * constructor in the same order as its parameters.
     */
    class SubscribeTeamsWorkerFactory @Inject constructor(
        private val contextProvider: Provider<Context>,
        private val sharedPreferencesProvider: Provider<AppPreferences>,
        private val methodsProvider: Provider<AppUtils>,
        private val databaseHelperProvider: Provider<TeamRepository>,
        private val networkHelperProvider: Provider<ApiRepository>,
        private val firebaseHelperProvider: Provider<FirebaseHelper>,
        private val workManagerEnqueueHelperProvider: Provider<WorkScheduler>
    ) : WorkerProvider<ListenableWorker> {
        override fun createWorker(workerParams: WorkerParameters): ListenableWorker {

            val context = contextProvider.get()
            val sharedPreferences = sharedPreferencesProvider.get()
            val appMethods = methodsProvider.get()
            val databaseHelper = databaseHelperProvider.get()
            val networkHelper = networkHelperProvider.get()
            val firebaseHelper = firebaseHelperProvider.get()
            val workManagerEnqueueHelper = workManagerEnqueueHelperProvider.get()
            return SubscribeTeamsToNewMonthTopicWorker(
                context,
                workerParams,
                sharedPreferences,
                appMethods,
                databaseHelper,
                networkHelper,
                firebaseHelper,
                workManagerEnqueueHelper
            )
        }

    }
    /**
     * These functions are static and take the worker as thiz. From inside the companion they can
     * still read its private sharedPreferences and workManagerEnqueueHelper.
     */
    companion object{
        @JvmStatic
        fun saveMonthTopic(
            thiz: SubscribeTeamsToNewMonthTopicWorker,
            monthTopic: String,
            completer: CallbackToFutureAdapter.Completer<Result>
        ) {

            // The month key is stored under topicMonthYear and committed before
            // setReminderSubscriptionTopics(true) is called.
            thiz.sharedPreferences.editor.putString("topicMonthYear", monthTopic)
            thiz.sharedPreferences.editor.commit()
            thiz.workManagerEnqueueHelper.setReminderSubscriptionTopics(true)
            // Setting the completer ends the work. This path completes it with success.
            completer.set(Result.success())
        }

        /**
         * Handles one team per call, at index. The listener is given the index, the worker, the
         * list, the month text and onComplete, so it holds everything a later step and the final
         * callback need.
         */
        @JvmStatic
        fun subscribeTeamTopic(
            thiz: SubscribeTeamsToNewMonthTopicWorker,
            team: MutableList<TeamObject>,
            index: Int,
            text: String,
            onComplete: (Boolean) -> Unit
        ) {
            LogHub.info("manageSubscribeTopics: $index")
            val teamObject: TeamObject = team[index]


            // A team with no stored topic (null or empty) is subscribed to its bare team id, and
            // the listener's first argument is 0 with the team itself. A team with a topic first
            // leaves the key built from its id and that old topic, and the listener's first
            // argument is 1 with that key.
            if (teamObject.topic == null || teamObject.topic == "") {
                //New topic
                thiz.firebaseHelper.subscribeToTopic(
                    teamObject.team_id.toString(),
                    TopicSubscribeListener<Void>(
                        (0
                                ), (index), thiz, (teamObject),
                        (team), (text), onComplete
                    )

                )
            } else {
                //Updating topic
                val newKey = thiz.firebaseHelper.buildMonthYearKey(teamObject.team_id, teamObject.topic)
                // topic subscription
                thiz.firebaseHelper.unsubscribeFromTeamTopic(
                    newKey,
                    TopicSubscribeListener<Void>(
                        (1
                                ), (index), thiz, (newKey), (team), (text),
                        onComplete
                    )

                )

            }
        }

        /**
         * Drops the team at index from the topic named by its bare team id, which is the same name
         * the new-topic branch of subscribeTeamTopic subscribes to.
         * UnsubscribeTeamsCompleteListener is given the worker, team, index, list and onComplete.
         */
        @JvmStatic
        fun unsubscribeTeamTopic(
            thiz: SubscribeTeamsToNewMonthTopicWorker,
            team: MutableList<TeamObject>,
            index: Int,
            onComplete: (Boolean) -> Unit
        ) {
            val teamObj = team[index]
            LogHub.info("manageUnSubscribeTopics: $index")
            thiz.firebaseHelper.unsubscribeFromTeamTopic(
                teamObj.team_id.toString(), UnsubscribeTeamsCompleteListener<Void>(
                    thiz, teamObj,
                    index, team, onComplete
                )
            )
        }

        /**
         * Subscribes the team at index to the key for currentTopicMonth. It then hands
         * UpdateTopicCompleteListener the worker, key, team, month, index, list and onComplete.
         */
        @JvmStatic
        fun unsubscribeOldTopic(
            thiz: SubscribeTeamsToNewMonthTopicWorker,
            team: MutableList<TeamObject>,
            index: Int,
            currentTopicMonth: String,
            onComplete: (Boolean) -> Unit
        ) {
            val teamObject = team[index]
            // The key comes from the same buildMonthYearKey as subscribeTeamTopic, but here it
            // uses currentTopicMonth instead of the team's stored topic.
            val key =thiz. firebaseHelper.buildMonthYearKey(teamObject.team_id, currentTopicMonth)
            thiz.firebaseHelper.subscribeToTopic(
                key,
                UpdateTopicCompleteListener<Void>(
                    thiz,
                    key,
                    teamObject,
                    currentTopicMonth,
                    index,
                    team,
                    onComplete
                )
            )
        }
    }

}
