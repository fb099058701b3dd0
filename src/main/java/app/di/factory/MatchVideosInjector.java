/*
 * Injects a MatchVideosFragment's fields from the shared AppComponent. Helper fields come from
 * component providers and the static AppComponent retry helpers. The factory field receives a
 * SingleInstanceFactory around a VideoListViewModel, whose VideoRepositoryHolder is built from the
 * network helper and preferences providers.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.videos.MatchVideosPlaceholder;
import app.matches.videos.VideoRepositoryHolder;
import app.viewmodel.VideoListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MatchVideosInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * The placeholder is supplied by the factory at construction; inject does not read it.
     */
    public final MatchVideosPlaceholder placeholder;

    public MatchVideosInjector(AppComponent appComponent, MatchVideosPlaceholder matchesHelper, MatchVideosFragment subscribe) {
        component = appComponent;
        placeholder = matchesHelper;
    }

    @Override
    public void inject(Object builder) {
        // Fails with ClassCastException if the injector is handed anything other than a
        // MatchVideosFragment.
        MatchVideosFragment subscribe = (MatchVideosFragment) builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(subscribe, component.appHelper());
        subscribe.adsHelper = component.adsHelperProvider.get();
        subscribe.dataHelper = component.dataHelperProvider.get();
        subscribe.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        subscribe.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        subscribe.connectionMonitor = component.connectionMonitorProvider.get();
        // The view model and its repository holder are created fresh on each inject call rather
        // than drawn from the component.
        subscribe.factory = new SingleInstanceFactory<VideoListViewModel>(
                new VideoListViewModel(
                        new VideoRepositoryHolder(component.networkHelperProvider.get(),
                                component.preferencesProvider.get()))
        );
        subscribe.methods = component.methodsProvider.get();
        // preferences is fetched from preferencesProvider a second time, separately from the value
        // given to VideoRepositoryHolder; whether both are the same object depends on that
        // provider's scope.
        subscribe.preferences = component.preferencesProvider.get();
    }
}
