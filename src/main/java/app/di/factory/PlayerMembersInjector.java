/*
 * Fills an OrderPlayersListFragment's fields from the AppComponent. After the shared base fields,
 * a PlayersViewModel built from the API repository and preferences is wrapped in a
 * PlayersOrderViewModel and exposed through a SingleInstanceFactory. imageLoader is then filled
 * from the connectivity provider.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.players.orderlist.viewmodel.OrderPlayersListFragment;
import app.players.orderlist.viewmodel.PlaceholderState;
import app.players.orderlist.viewmodel.PlayersViewModel;
import app.viewmodel.PlayersOrderViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PlayerMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Kept from the factory's new PlaceholderState but not read here.
     */
    public final PlaceholderState playerHelper;

    public PlayerMembersInjector(AppComponent component, PlaceholderState playerHelper, OrderPlayersListFragment playersListFragment) {
        this.component = component;
        this.playerHelper = playerHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((OrderPlayersListFragment) baseActivity);
    }

    private OrderPlayersListFragment injectBaseActivity(OrderPlayersListFragment baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();

        // The inner holder gets the data sources and the outer PlayersOrderViewModel wraps it, and
        // both are rebuilt on each injection.
        PlayersViewModel holder = new PlayersViewModel(component.apiRepositoryProvider.get(), component.appPreferencesProvider.get());
        PlayersOrderViewModel orderViewModel = new PlayersOrderViewModel(holder);

        baseActivity.factory = new SingleInstanceFactory<>(orderViewModel);
        baseActivity.methods = component.methodsProvider.get();
        baseActivity.preferences = component.appPreferencesProvider.get();
        // The field named imageLoader receives the same provider's output as dataHelper, through
        // its own get call.
        baseActivity.imageLoader = component.connectivityProvider.get();
        return baseActivity;
    }
}
