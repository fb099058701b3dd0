/*
 * Injects a SettingActivity in three steps: the common helpers first, then a NotificationViewModel
 * over a PreferenceHolder built from the preferences provider, then settings-specific helpers.
 * That last group draws on darkModeHelper, channelManager and appUtilsProvider, which no other
 * injector shown here uses.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.setting.listeners.EmptyHolder;
import app.setting.listeners.PreferenceHolder;
import app.viewmodel.NotificationViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SettingInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * EmptyHolder supplied by SettingInjectorFactory.
     */
    public final EmptyHolder emptyHolder;

    public SettingInjector(AppComponent appComponent, EmptyHolder holder, SettingActivity subscribe) {
        component = appComponent;
        emptyHolder = holder;
    }

    @Override
    public void inject(Object builder) {
        SettingActivity subscribe = (SettingActivity) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // NotificationViewModel gets only the preferences value, wrapped in a PreferenceHolder;
        // one is built on each inject.
        subscribe.factory = new SingleInstanceFactory<NotificationViewModel>(
                new NotificationViewModel(new PreferenceHolder(component.preferencesProvider.get()))
        );

        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // timeZoneStore comes from dataHelperProvider, the same provider behind dataHelper.
        subscribe.timeZoneStore = component.dataHelperProvider.get();
        subscribe.darkModeHelper = component.darkModeHelper.get();
        subscribe.channelManager = component.channelManager.get();
        subscribe.appUtils = component.appUtilsProvider.get();
    }
}
