/*
 * Fills an OrderLeaguesActivity's fields from the AppComponent, using the same members-injector
 * call and common helper set as the fragment injectors. Its factory wraps a
 * LeagueOrderSaveViewModel, whose LeagueOrderSources is built from the network helper and
 * preferences providers.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.viewmodel.LeagueOrderSaveViewModel;
import leagues.order.ui.LeagueOrderPlaceholder;
import leagues.order.ui.LeagueOrderSources;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class OrderLeaguesInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * LeagueOrderPlaceholder supplied per injector by OrderLeaguesInjectorFactory.
     */
    public final LeagueOrderPlaceholder placeholder;

    public OrderLeaguesInjector(AppComponent appComponent, LeagueOrderPlaceholder matchesHelper, OrderLeaguesActivity subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void inject(Object builder) {
        OrderLeaguesActivity subscribe = (OrderLeaguesActivity) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // Constructed anew on each inject call, so two injected activities never share a
        // LeagueOrderSaveViewModel through this path.
        subscribe.factory = new SingleInstanceFactory<LeagueOrderSaveViewModel>(
                new LeagueOrderSaveViewModel(
                        new LeagueOrderSources(component.networkHelperProvider.get(),
                                component.preferencesProvider.get()))
        );
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // leagueSource is filled from dataHelperProvider, the same provider used for dataHelper.
        subscribe.leagueSource = component.dataHelperProvider.get();
    }
}
