/*
 * Injects the video fragment cast in inject from the shared AppComponent. The common base fields
 * come first. A VideoViewModel wrapping a VideoDetailsViewModel, built from preferences, the team
 * repository and the API repository, follows. The last fields are methods, preferences and a
 * helper created on the spot.
 */
package app.di.factory;

import app.content.YoutubeHelper;
import app.video.viewer.EmptyVideoHolder;
import app.video.dailymotion.YouTubeFragment;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.video.viewer.VideoDetailsViewModel;
import app.viewmodel.VideoViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PredictionDetailMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyVideoHolder emptyVideoHolder;

    public PredictionDetailMembersInjector(AppComponent component, EmptyVideoHolder emptyVideoHolder, YouTubeFragment instance){
        this.component = component;
        this.emptyVideoHolder = emptyVideoHolder;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException if arg is not the fragment type this injector was built for.
        final YouTubeFragment instance = (YouTubeFragment) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // VideoDetailsViewModel takes preferences, the team repository and the API repository in
        // that order, and a new model is built on every inject call.
        instance.factory = new SingleInstanceFactory<>(new VideoViewModel(new VideoDetailsViewModel(component.preferencesProvider.get(), component.teamRepositoryProvider.get(), component.apiRepositoryProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // This helper is created directly here, so each injected fragment gets its own and the
        // component plays no part in it.
        instance.youtubeHelper = new YoutubeHelper();
        
    }
}
