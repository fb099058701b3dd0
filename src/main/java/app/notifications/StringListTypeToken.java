package app.notifications;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;

/**
 * The activity argument is neither stored nor used.
 */
public class StringListTypeToken extends r.i.e.g0.a<List<String>> {
    public StringListTypeToken(NotificationActivity activity) {
    }
}
