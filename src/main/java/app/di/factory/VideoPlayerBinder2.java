/*
 * Fills the fields of a VideoPlayerFragment; VideoPlayerBinderFactory creates it with a new
 * EmptyVideoHolder. inject follows VideoPlayerBinder step for step, then sets two more fields,
 * settings and urlOpener.
 */
package app.di.factory;

import app.video.viewer.EmptyVideoHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.video.viewer.VideoDetailsViewModel;
import app.viewmodel.VideoViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link VideoPlayerFragment}.
 */
public final class VideoPlayerBinder2 implements AndroidInjector {
  public final EmptyVideoHolder presenterModule;
  public final AppComponent component;

  public VideoPlayerBinder2(
      AppComponent component,
      EmptyVideoHolder module,
      VideoPlayerFragment instance) {
    this.component = component;
    this.presenterModule = module;
  }

  @Override
  public void inject(Object instance) {
    VideoPlayerFragment target = (VideoPlayerFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    EmptyVideoHolder module = this.presenterModule;
    // A new VideoDetailsViewModel and VideoViewModel are built on each inject call from
    // preferences, the team repository and the API repository, in that order.
    target.factory = new SingleInstanceFactory<>(new VideoViewModel(new VideoDetailsViewModel(component.appPreferencesProvider.get(),
        component.teamRepository.get(), component.apiRepositoryProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    // settings comes from dataHelperProvider and urlOpener from methodsProvider, the same
    // providers behind dataHelper and methods above.
    target.settings = component.dataHelperProvider.get();
    target.urlOpener = component.methodsProvider.get();
  }
}
