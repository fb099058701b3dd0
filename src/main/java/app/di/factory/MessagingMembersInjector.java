/*
 * Injects MyFirebaseMessagingService with a single dependency, the push notification handler,
 * taken from the AppComponent.
 */
package app.di.factory;

import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService;

public final class MessagingMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public MessagingMembersInjector(AppComponent component, MyFirebaseMessagingService messagingService) {
        this.component = component;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((MyFirebaseMessagingService) baseActivity);
    }

    /**
     * Only notificationHelper is written; none of the shared base fields that the screen injectors
     * set are touched here.
     */
    private MyFirebaseMessagingService injectBaseActivity(MyFirebaseMessagingService baseActivity) {
        baseActivity.notificationHelper = component.pushNotificationHandler.get();
        return baseActivity;
    }
}
