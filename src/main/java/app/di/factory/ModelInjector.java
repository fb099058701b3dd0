package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.MatchesStateRepository;
import app.screens.main.listeners.placeholder.EmptyPlaceholder;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.viewmodel.MatchesStateViewModel;

/**
 * Injects a PlaceholderFragment. It sets settings and prefs instead of the ad and connection
 * helpers that the screen injectors fill.
 */
public final class ModelInjector implements a0.a.c {
    public final AppComponent component;
    public final EmptyPlaceholder placeholder;

    public ModelInjector(AppComponent appComponent, EmptyPlaceholder matchesHelper, PlaceholderFragment subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void a(Object builder) {
        PlaceholderFragment subscribe = (PlaceholderFragment) builder;
        subscribe.settings = component.appHelper();
        subscribe.prefs = component.dataHelperProvider.get();
        // MatchesStateRepository takes preferences, remote source, methods and team repository, in
        // that order. A new view model is built on every injection.
        subscribe.factory = new SingleInstanceFactory<MatchesStateViewModel>(
                new MatchesStateViewModel(
                        new MatchesStateRepository(component.preferencesProvider.get(),
                                component.remoteSourceProvider.get(),
                                component.methodsProvider.get(),
                                component.teamRepositoryProvider.get()
                        )
                )
        );
        // languageHelper and prefs both come from dataHelperProvider.
        subscribe.languageHelper = component.dataHelperProvider.get();
        subscribe.methods = component.methodsProvider.get();
    }
}
