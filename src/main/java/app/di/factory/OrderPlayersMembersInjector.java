/*
 * Fills an OrderPlayersDetailsFragment's fields from the AppComponent. After the shared base
 * fields, it builds an OrderPlayersStore from the API repository and preferences, wraps it in a
 * MatchesDataViewModel and exposes it through a SingleInstanceFactory. The pager manager is a new
 * ViewPagerHelper created here rather than taken from the component.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.players.orderlist.adapter.DetailsPlaceholder;
import app.players.orderlist.adapter.OrderPlayersStore;
import app.viewmodel.MatchesDataViewModel;
import dagger.android.AndroidInjector;
import app.adapter.ViewPagerHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class OrderPlayersMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Stored from the factory but not used during injection.
     */
    public final DetailsPlaceholder orderPlayersHelper;

    public OrderPlayersMembersInjector(AppComponent component, DetailsPlaceholder orderPlayersHelper, OrderPlayersDetailsFragment detailsFragment) {
        this.component = component;
        this.orderPlayersHelper = orderPlayersHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        // The cast throws ClassCastException if inject receives anything other than this fragment
        // type.
        injectBaseActivity((OrderPlayersDetailsFragment) baseActivity);
    }

    private OrderPlayersDetailsFragment injectBaseActivity(OrderPlayersDetailsFragment baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();

        // The store is rebuilt on every inject call, so each fragment instance gets its own store
        // and view model.
        OrderPlayersStore store = new OrderPlayersStore(component.apiRepositoryProvider.get(), component.appPreferencesProvider.get());
        MatchesDataViewModel viewModel = new MatchesDataViewModel(store);
        baseActivity.factory = new SingleInstanceFactory<>(viewModel);
        baseActivity.methods = component.methodsProvider.get();
        // A separate get from the preferences provider; whether it matches the store's instance
        // depends on the provider's scope.
        baseActivity.preferences = component.appPreferencesProvider.get();
        // The value is fetched but not stored.
        component.connectivityProvider.get();

        // A new helper is created for each injection, so no pager state carries over between
        // fragments.
        baseActivity.pagerManager = new ViewPagerHelper();
        return baseActivity;
    }
}
