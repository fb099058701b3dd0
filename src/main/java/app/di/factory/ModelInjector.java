/*
 * Injects a PlaceholderFragment through the dialog-fragment members injector, then sets its fields
 * from the AppComponent. Its viewModelFactory wraps a MatchesStateViewModel over a
 * ScreenDataHolder. That holder is built from preferences, userDataUploader, methods and
 * firebaseHelper, all fetched on each inject.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.ScreenDataHolder;
import football.live.scores.mobile.client.app.feature.home.placeholder.EmptyPlaceholder;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.viewmodel.MatchesStateViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

public final class ModelInjector implements AndroidInjector {
    public final AppComponent component;
    public final EmptyPlaceholder placeholder;

    public ModelInjector(AppComponent appComponent, EmptyPlaceholder matchesHelper, PlaceholderFragment subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void inject(Object builder) {
        PlaceholderFragment subscribe = (PlaceholderFragment) builder;
        // DaggerDialogFragment_MembersInjector is used here, unlike the
        // DaggerFragment_MembersInjector that the other injectors in this package call.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        // baseComponent and localeManager both come from dataHelperProvider; appUtils comes from
        // methodsProvider, the same provider passed into ScreenDataHolder.
        subscribe.baseComponent = component.dataHelperProvider.get();
        subscribe.viewModelFactory = new SingleInstanceFactory<MatchesStateViewModel>(
                new MatchesStateViewModel(
                        new ScreenDataHolder(component.preferencesProvider.get(),
                                component.userDataUploader.get(),
                                component.methodsProvider.get(),
                                component.firebaseHelper.get()
                        )
                )
        );
        subscribe.localeManager = component.dataHelperProvider.get();
        subscribe.appUtils = component.methodsProvider.get();
    }
}
