/*
 * Produces a NotificationMuteInjector for a notificationMuteReceiver; unlike the other factories
 * shown, it passes no extra per-injector object.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class NotificationMuteInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationMuteInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        notificationMuteReceiver subscribe = (notificationMuteReceiver) builder;
        // Calling getClass() makes a null receiver throw NullPointerException here.
        subscribe.getClass();
        return new NotificationMuteInjector(component, subscribe);
    }
}
