/*
 * Handles Firebase Cloud Messaging callbacks through a PushNotificationHandler that Dagger injects
 * in onCreate. For an incoming message it logs the priority, original priority, TTL and collapse
 * key, points the handler's NotificationHelper at MainActivity, delegates to handleMessage and
 * then calls setReminderSubscriptionTopics(false). Any exception on that path is printed and
 * dropped. A refreshed registration token is stored under "notificationToken" in the handler's
 * shared preferences.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.notification;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.log.LogHub;

import app.notification.PushNotificationHandler;
import app.notification.NotificationHelper;
import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Null until AndroidInjection.inject runs in onCreate, and both callbacks read it.
     */
    public PushNotificationHandler notificationHelper;

    @Override
    public void onCreate() {
        Application application = getApplication();
        // Fails fast with a message naming the application class, because AndroidInjection needs
        // the Application to be a HasAndroidInjector.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        // Injection runs before super.onCreate, so the field is set before Firebase delivers any
        // callback.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushNotificationHandler handler = notificationHelper;
        try {
            // log the delivery details of the incoming message
            StringBuilder priorityLog = new StringBuilder().append("priority: ");
            int priorityValue;
            priorityValue = remoteMessage.getPriority();
            LogHub.info(priorityLog.append(priorityValue).toString());
            StringBuilder originalPriorityLog = new StringBuilder().append("originalPriority: ");
            LogHub.info(originalPriorityLog.append(remoteMessage.getOriginalPriority()).toString());
            StringBuilder ttlLog = new StringBuilder().append("ttl: ");
            Object ttl = remoteMessage.getTtl();
            int ttlValue;
            // The TTL is boxed to Object. An Integer is logged as is, a numeric String is parsed,
            // and anything else logs 0.
            if (ttl instanceof Integer) {
                ttlValue = (Integer) ttl;
            } else if (ttl instanceof String) {
                try {
                    ttlValue = Integer.parseInt((String) ttl);
                } catch (NumberFormatException e) {
                    String.valueOf(ttl).length();
                    ttlValue = 0;
                }
            } else {
                ttlValue = 0;
            }
            LogHub.info(ttlLog.append(ttlValue).toString());
            LogHub.info("collapseKey: " + remoteMessage.getCollapseKey());
            NotificationHelper helper = handler.notificationHelper;
            // A new intent is assigned on every message before handleMessage, so the helper's
            // mainIntent always targets MainActivity while the handler runs.
            helper.mainIntent = new Intent(helper.context, MainActivity.class);
            handler.handleMessage(remoteMessage);
            handler.workManagerHelper.setReminderSubscriptionTopics(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        PushNotificationHandler handler = notificationHelper;
        LogHub.info("REFRESHToken:: " + token);
        AppPreferences preferences = handler.sharedPrefs;
        preferences.editor.putString("notificationToken", token);
        // commit writes synchronously, so the token is on disk before the callback returns.
        preferences.editor.commit();
    }
}
