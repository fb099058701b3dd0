/*
 * Populates a MatchesFragment from the shared AppComponent. It sets the common helpers (ads, data,
 * connection monitoring and retry), then a view model factory, then list-specific pieces. The view
 * model chain is MatchesViewModel inside MatchListViewModel inside SingleInstanceFactory, all
 * constructed here rather than taken from the component.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.EmptyStatePlaceholder;
import app.matches.list.MatchesViewModel;
import app.content.TimeUpdateScheduler;
import app.viewmodel.MatchListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MatchesInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Supplied by MatchesInjectorFactory as a new EmptyStatePlaceholder for each injector it
     * creates.
     */
    public final EmptyStatePlaceholder matchesHelper;

    public MatchesInjector(AppComponent appComponent, EmptyStatePlaceholder matchesHelper, MatchesFragment subscribe) {
        component = appComponent;
        this.matchesHelper = matchesHelper;
    }

    @Override
    public void inject(Object builder) {
        MatchesFragment subscribe = (MatchesFragment) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // MatchesViewModel receives preferences, network helper, team repository and firebase
        // helper, in that order. A new view model is built per injection.
        subscribe.factory = new SingleInstanceFactory<MatchListViewModel>(
                new MatchListViewModel(
                        new MatchesViewModel(component.preferencesProvider.get(),
                                component.networkHelperProvider.get(),
                                component.teamRepositoryProvider.get(),
                                component.firebaseHelperProvider.get()))
        );
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // adapterHelper and methods are both obtained from methodsProvider, so they share whatever
        // instance scope that provider gives.
        subscribe.adapterHelper = component.methodsProvider.get();
        // A new TimeUpdateScheduler is created on each injection and stored as itemDecorator;
        // popupHelper below comes from the screenshotHelper provider.
        subscribe.itemDecorator = new TimeUpdateScheduler();
        subscribe.popupHelper = component.screenshotHelper.get();
    }
}
