/*
 * Injects a VideoFullScreenActivity. The base helpers come from the AppComponent, and a view model
 * chain is built from preferences. That chain is VideoViewModel wrapped in VideoFullScreenModel,
 * then wrapped in a factory. The method and URL-opening helpers come last. The VideoStub given at
 * construction is null-checked during injection only.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.video.fullscreen.VideoStub;
import app.video.fullscreen.VideoViewModel;
import app.firebase.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoFullScreenModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;
import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class VideoFullScreenInjector implements AndroidInjector {
    /**
     * Checked for null on each inject call; it supplies no value to the view model.
     */
    public final VideoStub videoRepository;
    public final AppComponent component;

    public VideoFullScreenInjector(AppComponent component, VideoStub videoReposity, VideoFullScreenActivity activity) {
        this.component=component;
        this.videoRepository=videoReposity;
    }

    @Override
    public void inject(Object instance) {
        VideoFullScreenActivity videoFullScreenActivity = (VideoFullScreenActivity) instance;
        // The activity receives the component-wide dispatcher, so its fragments resolve through
        // the AppComponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(videoFullScreenActivity, component.dispatchingAndroidInjector());
        videoFullScreenActivity.adsHelper=component.viewModelFactoryProvider.get();
        videoFullScreenActivity.dataHelper=component.dataHelperProvider.get();
        videoFullScreenActivity.retryConnectionHelper=AppComponent.retryConnectionHelper(component);
        videoFullScreenActivity.retryConnectionHelperWithSnackBar=AppComponent.retryConnectionHelperWithSnackBar(component);
        videoFullScreenActivity.connectionMonitor=component.connectionMonitorProvider.get();
        VideoStub videoStub = videoRepository;
        // Preferences are fetched before the null check. A null stub throws NullPointerException
        // after this fetch, with the dispatcher and helper fields already set but factory,
        // methods, preferences and urlOpener not yet set.
        AppPreferences appPreferences = component.preferencesProvider.get();
        videoStub.getClass();

        // VideoViewModel needs only preferences, and VideoFullScreenModel wraps it. Both are new
        // on each inject call.
        VideoViewModel videoViewModel = new VideoViewModel(appPreferences);
        VideoFullScreenModel videoFullScreenModel = new VideoFullScreenModel(videoViewModel);

        // The factory wraps the single VideoFullScreenModel built in this call.
        ViewModelProvider.Factory value = new SingleInstanceFactory<>(videoFullScreenModel);
        videoFullScreenActivity.factory=value;
        videoFullScreenActivity.methods=component.methodsProvider.get();
        // A second preferencesProvider.get() call, separate from the one that fed the view model;
        // the two share an object only if that provider returns one.
        videoFullScreenActivity.preferences=component.preferencesProvider.get();
        // urlOpener and methods each come from their own methodsProvider.get() call; they hold the
        // same object only if that provider returns one.
        videoFullScreenActivity.urlOpener=component.methodsProvider.get();
    }
}
