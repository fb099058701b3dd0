/*
 * Sets the preferences, notification helper and utils fields of a notificationMuteReceiver from
 * the AppComponent providers, without any members-injector call or view model.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;
import dagger.android.AndroidInjector;

public final class NotificationMuteInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationMuteInjector(AppComponent appComponent, notificationMuteReceiver subscribe) {
        component = appComponent;
    }

    @Override
    public void inject(Object builder) {
        // The cast rejects any target other than a notificationMuteReceiver with
        // ClassCastException.
        notificationMuteReceiver subscribe = (notificationMuteReceiver) builder;
        subscribe.preferences = component.preferencesProvider.get();
        subscribe.notificationHelper = component.notificationHelperProvider.get();
        subscribe.utils = component.methodsProvider.get();
    }
}
