package app.di.factory;

import app.setting.listeners.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

/**
 * Creates a SettingInjector for a SettingActivity, with a new EmptyHolder on every call.
 */
public final class SettingInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public SettingInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        SettingActivity subscribe = (SettingActivity) builder;
        // A null activity throws NullPointerException here, before the injector exists.
        subscribe.getClass();
        return new SettingInjector(component, new EmptyHolder(), subscribe);
    }
}
