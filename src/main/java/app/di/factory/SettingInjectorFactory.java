/*
 * Creates a SettingInjector for a SettingActivity with a new EmptyHolder on each call;
 * SubscriptionProvider builds this factory with a null ModuleHolder.
 */
package app.di.factory;

import app.setting.listeners.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class SettingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        SettingActivity subscribe = (SettingActivity) builder;
        // A null activity stops at getClass() with a NullPointerException.
        subscribe.getClass();
        return new SettingInjector(component, new EmptyHolder(), subscribe);
    }
}
