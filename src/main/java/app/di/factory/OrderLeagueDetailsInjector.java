package app.di.factory;

import app.content.SingleInstanceFactory;
import app.viewmodel.LeagueOrderSortViewModel;
import league.order.details.adapter.OrderDetailsPlaceholder;
import league.order.details.adapter.OrderDetailsRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

/**
 * Fills an OrderLeagueDetailsFragment's fields from the component and wires it to a
 * LeagueOrderSortViewModel.
 */
public final class OrderLeagueDetailsInjector implements a0.a.c {
    public final AppComponent component;
    public final OrderDetailsPlaceholder placeholder;

    public OrderLeagueDetailsInjector(AppComponent appComponent, OrderDetailsPlaceholder matchesHelper, OrderLeagueDetailsFragment subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void a(Object builder) {
        OrderLeagueDetailsFragment subscribe = (OrderLeagueDetailsFragment) builder;
        subscribe.appHelper = component.appHelper();
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // LeagueOrderSortViewModel takes the repository, then the data helper, as its second
        // argument. Both are built or fetched anew on each injection.
        subscribe.factory = new SingleInstanceFactory<LeagueOrderSortViewModel>(
                new LeagueOrderSortViewModel(
                        new OrderDetailsRepository(component.networkHelperProvider.get(),
                                component.preferencesProvider.get()),
                        component.dataHelperProvider.get()));
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // languageHelper shares dataHelperProvider with dataHelper. methodsHelper below shares
        // methodsProvider with methods.
        subscribe.languageHelper = component.dataHelperProvider.get();
        subscribe.methodsHelper = component.methodsProvider.get();
    }
}
