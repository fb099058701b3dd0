/*
 * Checks whether the device's time zone offset differs from the stored one and, if it does,
 * notifies the user and saves the new offset. When a time zone name is already stored, the offset
 * check is skipped and only setTimeZoneChecker(true) is called. The nested factory builds the
 * worker by resolving each Provider at creation time, so every worker run gets the instances
 * current at that moment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.job

import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Provider
import app.log.b
import melvitro.shoot.yalla.com.melvitro.newapp.R
import app.work.factory.WorkerProvider
import app.firebase.AppPreferences
import app.firebase.FirebaseHelper
import app.notification.NotificationHelper
import app.content.AppUtils
import app.content.TimezoneHelper
import app.work.WorkScheduler

class CheckTimeZoneWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val sharedPreferencesHelper: AppPreferences,
    methods: AppUtils,
    private val notificationHelper: NotificationHelper,
    private val firebaseHelper: FirebaseHelper,
    private val timeZoneHelper:TimezoneHelper,
    private val workManagerEnqueueHelper: WorkScheduler
) : Worker(context, params) {

    override fun doWork(): Result {
        b.a("NOWeXC: CheckTimeZoneWorker")
        // A non-empty stored zone name takes priority over the offset comparison. Null and "" both
        // fall through to the offset check.
        if (sharedPreferencesHelper.timeZoneName != null && sharedPreferencesHelper.timeZoneName != "") {
            workManagerEnqueueHelper.setTimeZoneChecker(true)
        } else {
            // The offset is converted to Float so it can be compared with the stored timeZone
            // value. For example, stored 3.0 and device offset 3 are equal, so nothing happens on
            // this run.
            val deviceOffset = timeZoneHelper.getDeviceOffset().toFloat()
            if (sharedPreferencesHelper.timeZone != deviceOffset) {
                b.a("NOWWWWWWWCHANGETIMEZONE")
                val bundle = Bundle()
                // These extras travel with the notification: an empty zone selection and the
                // timeZoneFragment destination id.
                bundle.putString("extra_select_time_zone", "")
                bundle.putInt("extra_destination_id", R.id.timeZoneFragment)
                val title = applicationContext.resources.getString(R.string.new_change_time_zone)
                val message =
                    applicationContext.resources.getString(R.string.new_your_time_zone_is_changed)
                notificationHelper.showNotification(
                    title, message, bundle, "",
                    "nightMode", false, 0, true, 1, true
                )
                b.a("NOWWWWWWWCHANGETIMEZONE0")
                // The new offset is saved only after the notification is shown, so a later run
                // with the same offset will not notify again. saveTimezone then runs after the
                // local write.
                sharedPreferencesHelper.setTimeZone(deviceOffset)
                firebaseHelper.saveTimezone()
            }
        }
        // Success is returned on every path, including when no change was found.
        return Result.success()
    }

    class CheckTimeZoneWorkerFactory(
        private val context: Provider<Context>,
        private val sharedPreferencesHelper: Provider<AppPreferences>,
        private val methods: Provider<AppUtils>,
        private val notificationHelper: Provider<NotificationHelper>,
        private val firebaseHelper: Provider<FirebaseHelper>,
        private val timeZoneHelper: Provider<TimezoneHelper>,
        private val workManagerEnqueueHelper: Provider<WorkScheduler>
    ) : WorkerProvider<ListenableWorker> {
        /**
         * Calls get() on each Provider here, so a new set of dependencies is resolved for every
         * worker the factory creates.
         */
        override fun createWorker(params: WorkerParameters): ListenableWorker {
            return CheckTimeZoneWorker(
                context.get(),
                params,
                sharedPreferencesHelper.get(),
                methods.get(),
                notificationHelper.get(),
                firebaseHelper.get(),
                timeZoneHelper.get(),
                workManagerEnqueueHelper.get()
            )
        }
    }

}
