/*
 * Injects a NotificationSettingsFragment from the shared AppComponent. The common base fields are
 * set first. A NotificationViewModel over a PreferenceHolder built from preferences comes next.
 * The last fields are methods, preferences and the notification repository taken from
 * notificationRepoProvider.
 */
package app.di.factory;

import app.viewmodel.NotificationViewModel;
import app.content.SingleInstanceFactory;
import app.setting.listeners.EmptyHolder;
import app.setting.listeners.PreferenceHolder;
import app.ui.settings.notifications.NotificationSettingsFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class StatsMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyHolder emptyHolder;

    public StatsMembersInjector(AppComponent component, EmptyHolder emptyHolder, NotificationSettingsFragment instance){
        this.component = component;
        this.emptyHolder = emptyHolder;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a NotificationSettingsFragment.
        final NotificationSettingsFragment instance = (NotificationSettingsFragment) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // The PreferenceHolder and the preferences field come from separate get() calls on
        // preferencesProvider, and a new view model is built on each inject.
        instance.factory = new SingleInstanceFactory<>(new NotificationViewModel(new PreferenceHolder(component.preferencesProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        instance.notificationRepo = component.notificationRepoProvider.get();
        
    }
}
