package app.di.factory;

import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.viewer.EmptyVideoHolder;

/**
 * Injects the fields of a {@link DailymotionPlayerFragment}.
 */
public final class VideoPlayerBinder implements a0.a.c {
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
  public void a(Object instance) {
    // Throws ClassCastException unless the instance is a DailymotionPlayerFragment.
    DailymotionPlayerFragment target = (DailymotionPlayerFragment) instance;
    target.appConfig = component.getAppConfig();
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    // Both retry helpers are created per injection, not taken from a provider.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    EmptyVideoHolder module = this.presenterModule;
    // J takes preferences, token and api repository, with no media player util; its result passes
    // through K, then N. VideoPlayerBinder2 builds the same chain.
    target.factory = a0.a.a.N(module, a0.a.a.K(module, a0.a.a.J(module, component.appPreferencesProvider.get(),
        component.tokenProvider.get(), component.apiRepositoryProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
  }
}
