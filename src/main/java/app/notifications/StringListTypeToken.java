/*
 * Subclasses Gson's TypeToken so that List<String> stays available at runtime for Gson
 * deserialization.
 */
package app.notifications;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;

public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
    public StringListTypeToken(NotificationActivity activity) {
    }
}
