package app.di.factory;

import app.viewmodel.MatchInfoViewModel;
import app.content.SingleInstanceFactory;
import screens.matches.profile.EmptyHolder;
import app.matchprofile.listeners.MatchDataHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

/**
 * Injects a MatchProfileActivity, including two helpers built from the component's status and
 * header modules.
 */
public final class MatchProfileMembersInjector implements a0.a.c {

    public final AppComponent component;

    public final EmptyHolder helper;

    public MatchProfileMembersInjector(AppComponent component, EmptyHolder helper, MatchProfileActivity instance){
        this.component = component;
        this.helper = helper;
    }

    @Override
    public void a(Object arg) {
        final MatchProfileActivity instance = (MatchProfileActivity) arg;

        instance.context = component.context();
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // A new MatchInfoViewModel is built per injection from the API repository and preferences.
        instance.factory = new SingleInstanceFactory<>(new MatchInfoViewModel(new MatchDataHolder(component.apiRepositoryProvider.get(), component.preferencesProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // These two come from component modules rather than from providers.
        instance.statusHelper = a0.a.a.O(component.statusModule);
        instance.headerHelper = a0.a.a.I(component.headerModule);
        // timezoneHelper shares methodsProvider with methods. featureFlags below shares
        // dataHelperProvider with dataHelper.
        instance.timezoneHelper = component.methodsProvider.get();
        instance.scrollHelper = component.scrollHelperProvider.get();
        instance.featureFlags = component.dataHelperProvider.get();
        
    }
}
