package app.di.factory;

import app.video.viewer.EmptyVideoHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;

/**
 * Injects the fields of a {@link VideoPlayerFragment}.
 */
public final class VideoPlayerBinder2 implements a0.a.c {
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
  public void a(Object instance) {
    // Throws ClassCastException unless the instance is a VideoPlayerFragment.
    VideoPlayerFragment target = (VideoPlayerFragment) instance;
    target.appConfig = component.getAppConfig();
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    // Both retry helpers are created per injection, not taken from a provider.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    EmptyVideoHolder module = this.presenterModule;
    // Same chain as VideoPlayerBinder: J on preferences, token and api repository, then K, then N.
    // Keep the two in step.
    target.factory = a0.a.a.N(module, a0.a.a.K(module, a0.a.a.J(module, component.appPreferencesProvider.get(),
        component.tokenProvider.get(), component.apiRepositoryProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    target.localeHelper = component.dataHelperProvider.get();
    target.timeFormatter = component.methodsProvider.get();
  }
}
