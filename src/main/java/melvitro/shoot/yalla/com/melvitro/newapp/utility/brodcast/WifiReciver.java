/*
 * On a connectivity broadcast, logs the stored reminder time and its distance in minutes. When the
 * network info extra shows a connected network, it asks the work scheduler to set the notification
 * reminder.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.android.AndroidInjection;

import app.log.b;

import app.firebase.AppPreferences;
import app.content.AppUtils;
import app.work.WorkScheduler;

public class WifiReciver extends BroadcastReceiver {

    public WorkScheduler connectivityHelper;
    public AppUtils networkUtils;
    public AppPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fills the three public fields, so it must run before any of them is used below.
        AndroidInjection.inject(this, context);

        NetworkInfo networkinfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        b.a("THEDIFFNOW@@@0: " + preferences.getReminderMatchNotificationTime());
        b.a("THEDIFFNOW@@@: " + Math.abs(networkUtils.minutesUntil(preferences.getReminderMatchNotificationTime())));

        // A missing extra or a disconnected network skips the reminder.
        if (networkinfo != null && networkinfo.isConnected()) {
            b.a("CONNECTEDDDDDD");
            connectivityHelper.setReminderForNotification(true, false);
        }
    }
}
