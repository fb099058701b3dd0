/*
 * Injects an OrderLeagueDetailsFragment from the shared AppComponent. After the common helper
 * fields, it builds a LeagueOrderSortViewModel and wraps it in a SingleInstanceFactory. That view
 * model is built from a LeagueViewModel (network helper and preferences) plus the dataHelper
 * provider's value. The language helper and the second data helper are filled last.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.viewmodel.LeagueOrderSortViewModel;
import league.order.details.adapter.EmptyPlaceholder;
import league.order.details.adapter.LeagueViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class OrderLeagueDetailsInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * This EmptyPlaceholder is the league.order.details.adapter type, not the home placeholder
     * type that ModelInjector holds.
     */
    public final EmptyPlaceholder placeholder;

    public OrderLeagueDetailsInjector(AppComponent appComponent, EmptyPlaceholder matchesHelper, OrderLeagueDetailsFragment subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void inject(Object builder) {
        OrderLeagueDetailsFragment subscribe = (OrderLeagueDetailsFragment) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // LeagueOrderSortViewModel takes two arguments here, the LeagueViewModel first and the
        // data helper second; a fresh one is built on each inject.
        subscribe.factory = new SingleInstanceFactory<LeagueOrderSortViewModel>(
                new LeagueOrderSortViewModel(
                        new LeagueViewModel(component.networkHelperProvider.get(),
                                component.preferencesProvider.get()),
                        component.dataHelperProvider.get()));
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // languageHelper draws from dataHelperProvider, while dataHelper2 on the next line draws
        // from methodsProvider.
        subscribe.languageHelper = component.dataHelperProvider.get();
        subscribe.dataHelper2 = component.methodsProvider.get();
    }
}
