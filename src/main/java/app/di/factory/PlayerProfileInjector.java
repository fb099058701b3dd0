/*
 * Injects a LineUpFormationFragment from the shared AppComponent, with the common helper fields
 * and a SingleInstanceFactory around a LineupDetailsViewModel. That view model takes no
 * constructor arguments, so no repository or network helper is drawn from the component for it.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.lineup.formation.LineUpFormationFragment;
import app.lineup.formation.ShimmerUtils;
import app.viewmodel.LineupDetailsViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PlayerProfileInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * ShimmerUtils instance created by PlayerProfileInjectorFactory for this injector.
     */
    public final ShimmerUtils shimmerUtils;

    public PlayerProfileInjector(AppComponent appComponent, ShimmerUtils statisticsTypeHelper, LineUpFormationFragment subscribe) {
        component = appComponent;
        shimmerUtils = statisticsTypeHelper;
    }

    @Override
    public void inject(Object builder) {
        // Any target that is not a LineUpFormationFragment fails this cast with
        // ClassCastException.
        LineUpFormationFragment subscribe = (LineUpFormationFragment) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // A new LineupDetailsViewModel is created on each inject call.
        subscribe.factory = new SingleInstanceFactory<LineupDetailsViewModel>(
                new LineupDetailsViewModel()
        );

        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
    }
}
