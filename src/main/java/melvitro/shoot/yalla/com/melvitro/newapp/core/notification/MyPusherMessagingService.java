/*
 * Receives push messages and token refreshes from the push SDK's messaging service and passes them
 * on to the app's MessagingHandler. Creation stops with a RuntimeException, before super.onCreate
 * runs, when the application is not of the required type. Each message has its priority, original
 * priority and time-to-live logged, then the handler processes it and its notifier is updated. A
 * new token is written to the handler's preferences. Both callbacks read messagingHandler, so it
 * must be set before either runs.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.notification;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pusher.pushnotifications.fcm.MessagingService;

import p0.a.a;
import p0.a.g;

import util.log.Logger;

import melvitro.shoot.yalla.com.melvitro.newapp.common.data.PreferencesHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.common.push.MessagingHandler;
import melvitro.shoot.yalla.com.melvitro.newapp.common.push.NotificationConfig;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class MyPusherMessagingService extends MessagingService {

    /**
     * Used without a null check; onNewToken has no surrounding try, so a missing handler fails
     * there, while onMessageReceived catches the failure.
     */
    public MessagingHandler messagingHandler;

    @Override
    public void onCreate() {
        Application application = this.getApplication();
        // the application must be able to inject this service
        if (application instanceof g) {
            a.p1(this, (g) application);
        } else {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    g.class.getCanonicalName()));
        }
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Logger.log("NotificationsService: Got a remote message");
        // An exception from reading fields or handling the message is caught and dropped, so the
        // remaining steps are skipped without reaching the caller.
        try {
            // delivered priority, falling back to the requested one
            String priority = message.a.getString("google.delivered_priority");
            int priorityValue;
            // With no delivered priority and priority_reduced set to "1", the value is fixed at 2
            // without reading the requested priority; e.g. a message carrying only that flag logs
            // "priority: 2".
            if (priority == null) {
                if ("1".equals(message.a.getString("google.priority_reduced"))) {
                    priorityValue = 2;
                } else {
                    priority = message.a.getString("google.priority");
                    priorityValue = message.u0(priority);
                }
            } else {
                priorityValue = message.u0(priority);
            }
            Logger.log("priority: " + priorityValue);

            // Only logged; google.priority is used when no original priority is present.
            String originalPriority = message.a.getString("google.original_priority");
            Logger.log("originalPriority: " + message.u0(originalPriority == null
                    ? message.a.getString("google.priority") : originalPriority));

            Object ttl = message.a.get("google.ttl");
            int ttlValue;
            // An Integer TTL is used as is, a String is parsed, and anything else, including
            // absence, gives 0; e.g. "3600" becomes 3600 while "1h" becomes 0.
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
            Logger.log("ttl: " + ttlValue);

            // The intent is replaced on every message and is set before handleMessage runs, so the
            // handler sees a config pointing at MainActivity.
            NotificationConfig notificationConfig = messagingHandler.notificationConfig;
            notificationConfig.intent = new Intent(notificationConfig.context, MainActivity.class);
            messagingHandler.handleMessage(message);
            messagingHandler.notifier.update(false);
        } catch (Exception e) {
        }

    }

    @Override
    public void onNewToken(String token) {

        Logger.log("onNewToken");
        Logger.log("REFRESHToken");
        PreferencesHelper preferencesHelper = messagingHandler.preferencesHelper;
        preferencesHelper.editor.putString("notificationToken", token);
        preferencesHelper.editor.commit();

    }


}
