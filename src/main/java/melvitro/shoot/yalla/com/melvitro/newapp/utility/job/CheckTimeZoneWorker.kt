/*
 * Keeps the stored match-time offset in step with the phone when the user has not picked a time
 * zone. `doWork` takes one of two branches. With a non-empty selected zone it calls `c.g0` with
 * the application context. Otherwise it compares the saved offset with the value `TimeZoneHelper`
 * reports, and on a mismatch it notifies the user, saves the new offset and refreshes Firebase
 * topics. The nested factory builds the worker by pulling each dependency from its `Provider` at
 * creation time.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job

import android.content.Context
import android.os.Bundle

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import javax.inject.Provider

import n0.a0.d0.b.u2.m.c2.c

import v0.a.b

import melvitro.shoot.yalla.com.melvitro.newapp.R
import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.FirebaseHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.helper.SharedPreferencesHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.notification.NotificationHelper
import melvitro.shoot.yalla.com.melvitro.newapp.common.worker.ChildWorkerFactory
import melvitro.shoot.yalla.com.melvitro.newapp.util.Methods
import melvitro.shoot.yalla.com.melvitro.newapp.util.TimeZoneHelper

class CheckTimeZoneWorker(context: Context, params: WorkerParameters,
                          private val sharedPreferencesHelper: SharedPreferencesHelper,
                          methods: Methods,
                          private val notificationHelper: NotificationHelper,
                          private val firebaseHelper: FirebaseHelper,
                          private val timeZoneHelper: TimeZoneHelper) : Worker(context, params) {

    override fun doWork(): ListenableWorker.Result {
        b.a("NOWeXC: CheckTimeZoneWorker")
        // A null selection makes the `?.` call yield null, and an empty one yields true. Neither
        // equals false, so only a non-empty selected zone takes this branch and skips the offset
        // comparison entirely.
        if (sharedPreferencesHelper.getSelectedTimeZone()?.isNullOrEmpty() == false) {
            c.g0(applicationContext, true)
        } else {
            // no time zone chosen by the user: follow the phone's time zone
            val timeZone = timeZoneHelper.getTimeZone()
            // The values are compared as Float. With a saved 2.0 and a current offset of 3, they
            // differ, so the user is notified and 3.0 is stored. The next run finds them equal and
            // does nothing.
            if (sharedPreferencesHelper.getSavedTimeZone() != timeZone.toFloat()) {
                b.a("NOWWWWWWWCHANGETIMEZONE")
                val bundle = Bundle()
                bundle.putString("extra_select_time_zone", "")
                bundle.putInt("extra_destination_id", R.id.settingGraph)
                notificationHelper.sendNotification(applicationContext.resources.getString(R.string.edit_match_time)
                        , applicationContext.resources.getString(R.string.matches_time_has_been_set_to_suit_your_phones_time)
                        , bundle, "", "nightMode", false, 0, true, 1, true)
                b.a("NOWWWWWWWCHANGETIMEZONE0")
                // Storing the new offset is what stops later runs from notifying again for the
                // same change. Topics are refreshed only on this changed path.
                sharedPreferencesHelper.saveTimeZone(timeZone.toFloat())
                firebaseHelper.updateTopics()
            }
        }
        // Both branches end in success, so no returned result asks WorkManager to retry this work.
        return ListenableWorker.Result.success()
    }

    /**
     * A Factory that is responsible for providing the [CheckTimeZoneWorker] when it is invoked.
     */
    class CheckTimeZoneWorkerFactory(
            private val context: Provider<Context>,
            private val sharedPreferencesHelper: Provider<SharedPreferencesHelper>,
            private val methods: Provider<Methods>,
            private val notificationHelper: Provider<NotificationHelper>,
            private val firebaseHelper: Provider<FirebaseHelper>,
            private val timeZoneHelper: Provider<TimeZoneHelper>
    ) : ChildWorkerFactory {

        /**
         * `get()` is called on every `Provider` each time a worker is created. Whether that yields
         * new or shared instances depends on how the providers are bound.
         */
        override fun create(params: WorkerParameters)
                : ListenableWorker? {
            return CheckTimeZoneWorker(
                    context.get()
                    , params
                    , sharedPreferencesHelper.get()
                    , methods.get()
                    , notificationHelper.get()
                    , firebaseHelper.get()
                    , timeZoneHelper.get()
            )
        }
    }
}
