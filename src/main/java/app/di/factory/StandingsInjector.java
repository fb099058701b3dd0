/*
 * Injects a StatisticsFragment from the shared AppComponent, setting the common helpers and a
 * SingleInstanceFactory around a StatisticsViewModel. The view model's StatisticsComparator
 * depends only on the network helper provider. Both objects are created on each inject call.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.statistics.StatisticsComparator;
import app.matches.statistics.StatisticsFragment;
import app.matches.statistics.StatisticsTypeHelper;
import app.viewmodel.StatisticsViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class StandingsInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * StatisticsTypeHelper created fresh by StandingsInjectorFactory for each injector.
     */
    public final StatisticsTypeHelper statisticsTypeHelper;

    public StandingsInjector(AppComponent appComponent, StatisticsTypeHelper statisticsTypeHelper, StatisticsFragment subscribe) {
        component = appComponent;
        this.statisticsTypeHelper = statisticsTypeHelper;
    }

    @Override
    public void inject(Object builder) {
        // Any target that is not a StatisticsFragment fails this cast with ClassCastException.
        StatisticsFragment subscribe = (StatisticsFragment) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        subscribe.factory = new SingleInstanceFactory<StatisticsViewModel>(
                new StatisticsViewModel(
                        new StatisticsComparator(
                                component.networkHelperProvider.get()
                        )
                )
        );
        // methods and preferences are set after the factory, in the same field order the other
        // fragment injectors use.
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
    }
}
