package app.di.factory;

import app.content.SingleInstanceFactory;
import app.setting.listeners.EmptyHolder;
import app.setting.listeners.SettingRepository;
import app.viewmodel.NotificationViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;

/**
 * Fills a SettingActivity's fields. These include settingsHelper and appUtils, which no other
 * injector here sets.
 */
public final class SettingInjector implements a0.a.c {
    public final AppComponent component;
    public final EmptyHolder emptyHolder;

    public SettingInjector(AppComponent appComponent, EmptyHolder holder, SettingActivity subscribe) {
        component = appComponent;
        emptyHolder = holder;
    }

    @Override
    public void a(Object builder) {
        SettingActivity subscribe = (SettingActivity) builder;
        subscribe.appHelper = component.appHelper();
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // NotificationViewModel is backed by a SettingRepository that needs only preferences. A
        // new one is built on every injection.
        subscribe.factory = new SingleInstanceFactory<NotificationViewModel>(
                new NotificationViewModel(new SettingRepository(component.preferencesProvider.get()))
        );

        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // languageHelper and methodsHelper reuse the providers behind dataHelper and methods.
        subscribe.languageHelper = component.dataHelperProvider.get();
        subscribe.settingsHelper = component.settingsHelperProvider.get();
        subscribe.methodsHelper = component.methodsProvider.get();
        subscribe.appUtils = component.appUtilsProvider.get();
    }
}
