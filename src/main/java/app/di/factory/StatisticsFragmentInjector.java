/*
 * Completes an OrderPlayersListFragment from the AppComponent: child injector, ads, retry and
 * connection helpers, then a filter view model factory and utility fields. The view model is built
 * on each inject call from a PlayersOrderDataHolder that reads the API repository and preferences.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.ui.playerorder.OrderPlayersListFragment;
import app.ui.playerorder.PlayersOrderDataHolder;
import app.ui.playerorder.PlayersOrderHolder;
import app.viewmodel.PlayersOrderFilterViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class StatisticsFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public final PlayersOrderHolder statisticsModule;

    public StatisticsFragmentInjector(
            AppComponent component,
            PlayersOrderHolder statisticsModule,
            OrderPlayersListFragment fThis) {

        this.component = component;
        this.statisticsModule = statisticsModule;
    }

    @Override
    public void inject(Object paramBaseFragment) {
        final OrderPlayersListFragment param = (OrderPlayersListFragment) paramBaseFragment;

        // Set before the other fields so nested fragments can be injected from the component's
        // child injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, component.childInjector());
        param.adsHelper = component.adsHelper.get();
        param.dataHelper = component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(component);
        param.connectionMonitor = component.connectionMonitor.get();
        // Only the API repository and preferences feed the data holder; SingleInstanceFactory
        // receives this one view model per inject call.
        param.factory = new SingleInstanceFactory<PlayersOrderFilterViewModel>(new PlayersOrderFilterViewModel(
                new PlayersOrderDataHolder(
                        component.apiRepository.get(),
                        component.preferences.get())));
        param.methods = component.appUtils.get();
        param.preferences = component.preferences.get();
        // clickHandler is filled from the dataHelper provider, the same source as the dataHelper
        // field above.
        param.clickHandler = component.dataHelper.get();
    }
}
