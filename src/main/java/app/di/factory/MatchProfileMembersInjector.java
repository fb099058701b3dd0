/*
 * Wires a MatchProfileActivity from the shared AppComponent. The common base fields are set first.
 * A MatchInfoViewModel over a MatchDataHolder, built from the API repository and preferences, then
 * goes in through a SingleInstanceFactory. The screen-specific helpers follow, two of them created
 * directly with new rather than taken from the component.
 */
package app.di.factory;

import app.viewmodel.MatchInfoViewModel;
import app.content.SingleInstanceFactory;
import app.matchprofile.listeners.EmptyHolder;
import app.matchprofile.listeners.MatchDataHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import dagger.android.AndroidInjector;
import app.adapter.ViewPagerHelper;
import app.content.TimeUpdateScheduler;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MatchProfileMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyHolder helper;

    public MatchProfileMembersInjector(AppComponent component, EmptyHolder helper, MatchProfileActivity instance){
        this.component = component;
        this.helper = helper;
    }

    @Override
    public void inject(Object arg) {
        final MatchProfileActivity instance = (MatchProfileActivity) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        instance.factory = new SingleInstanceFactory<>(new MatchInfoViewModel(new MatchDataHolder(component.apiRepositoryProvider.get(), component.preferencesProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // viewPagerHelper and headerHelper are new objects on each inject call and are not shared
        // through the component.
        instance.viewPagerHelper = new ViewPagerHelper();
        instance.headerHelper = new TimeUpdateScheduler();
        // methods and dateMethods both come from methodsProvider, each through its own get() call.
        instance.dateMethods = component.methodsProvider.get();
        instance.screenshotHelper = component.screenshotHelper.get();
        // featureFlags is filled from dataHelperProvider, the same source as dataHelper.
        instance.featureFlags = component.dataHelperProvider.get();
        
    }
}
