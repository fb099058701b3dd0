/*
 * Fills the injected fields of a LeaguesActivity from the shared AppComponent. The common base
 * fields are set first: the android injector, the ads and data helpers, the two retry helpers and
 * the connection monitor. The screen's view-model factory comes next, and it wraps one
 * LeaguesViewModel over a LeagueDataHolder built from four component providers.
 */
package app.di.factory;

import app.viewmodel.LeaguesViewModel;
import app.content.SingleInstanceFactory;
import league.adapter.LeagueDataHolder;
import league.adapter.LeagueStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class LeaguesActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final LeagueStub helper;

    public LeaguesActivityMembersInjector(AppComponent component, LeagueStub helper, LeaguesActivity instance){
        this.component = component;
        this.helper = helper;
    }

    @Override
    public void inject(Object arg) {
        // Works on the object passed to inject, which must be a LeaguesActivity or the cast throws
        // ClassCastException.
        final LeaguesActivity instance = (LeaguesActivity) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // Each inject call builds a new view model and data holder, and the holder's preferences
        // come from a separate get() call from the one assigned two lines below.
        instance.factory = new SingleInstanceFactory<>(new LeaguesViewModel(new LeagueDataHolder(component.apiRepositoryProvider.get(), component.teamRepositoryProvider.get(), component.firebaseHelperProvider.get(), component.preferencesProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // connectivity is filled from dataHelperProvider, the same provider used for dataHelper,
        // through its own get() call.
        instance.connectivity = component.dataHelperProvider.get();
        
    }
}
