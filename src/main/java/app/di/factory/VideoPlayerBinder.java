/*
 * Fills the fields of a DailymotionPlayerFragment from AppComponent. inject sets the android
 * injector and the ad, data, retry and connectivity helpers, then builds a VideoViewModel over a
 * new VideoDetailsViewModel, wraps it in SingleInstanceFactory, and sets methods and preferences.
 * VideoPlayerBinder2 runs the same steps for VideoPlayerFragment.
 */
package app.di.factory;

import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.viewer.EmptyVideoHolder;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.video.viewer.VideoDetailsViewModel;
import app.viewmodel.VideoViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link DailymotionPlayerFragment}.
 */
public final class VideoPlayerBinder implements AndroidInjector {
  public final EmptyVideoHolder presenterModule;
  public final AppComponent component;

  public VideoPlayerBinder(
      AppComponent component,
      EmptyVideoHolder module,
      DailymotionPlayerFragment instance) {
    this.component = component;
    this.presenterModule = module;
  }

  @Override
  public void inject(Object instance) {
    DailymotionPlayerFragment target = (DailymotionPlayerFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    EmptyVideoHolder module = this.presenterModule;
    // VideoDetailsViewModel takes preferences, the team repository and the API repository in that
    // order; teamRepository is read as a component field like the other providers.
    target.factory = new SingleInstanceFactory<>(new VideoViewModel(new VideoDetailsViewModel(component.appPreferencesProvider.get(),
        component.teamRepository.get(), component.apiRepositoryProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
  }
}
