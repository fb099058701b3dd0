package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.EmptyStatePlaceholder;
import app.matches.list.MatchesRepository;
import app.viewmodel.MatchListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

/**
 * Fills a MatchesFragment's fields. Besides the common helpers, it sets the adapter helper, item
 * decorator and popup helper.
 */
public final class MatchesInjector implements a0.a.c {
    public final AppComponent component;
    public final EmptyStatePlaceholder matchesHelper;

    public MatchesInjector(AppComponent appComponent, EmptyStatePlaceholder matchesHelper, MatchesFragment subscribe) {
        component = appComponent;
        this.matchesHelper = matchesHelper;
    }

    @Override
    public void a(Object builder) {
        MatchesFragment subscribe = (MatchesFragment) builder;
        subscribe.appHelper = component.appHelper();
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // MatchesRepository receives preferences, network helper, firebase helper and team
        // repository, in that order. A new view model is built per injection.
        subscribe.factory = new SingleInstanceFactory<MatchListViewModel>(
                new MatchListViewModel(
                        new MatchesRepository(component.preferencesProvider.get(),
                                component.networkHelperProvider.get(),
                                component.firebaseHelperProvider.get(),
                                component.teamRepositoryProvider.get()))
        );
        subscribe.methods = component.methodsProvider.get();
        subscribe.preferences = component.preferencesProvider.get();
        // adapterHelper comes from methodsProvider, the same source as methods.
        subscribe.adapterHelper = component.methodsProvider.get();
        // Built from the component's appContext, not from the fragment being injected.
        subscribe.itemDecorator = a0.a.a.I(component.appContext);
        subscribe.popupHelper = component.popupHelperProvider.get();
    }
}
