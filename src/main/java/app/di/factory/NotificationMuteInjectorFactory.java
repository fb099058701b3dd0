package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;

/**
 * Builds a NotificationMuteInjector. Unlike the other factories here, it passes no placeholder
 * object.
 */
public final class NotificationMuteInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public NotificationMuteInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        notificationMuteReceiver subscribe = (notificationMuteReceiver) builder;
        // A null receiver throws NullPointerException here.
        subscribe.getClass();
        return new NotificationMuteInjector(component, subscribe);
    }
}
